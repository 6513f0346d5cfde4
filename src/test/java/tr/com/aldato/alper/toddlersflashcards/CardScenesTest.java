/*
 * Drives each card scene from its menu button and checks the positions, scales and sound logs it
 * produces over time. Six scenes share checkCards: card 1 starts at x 800 and reaches the centre
 * after a scene-specific delay, and a centre tap sends it to x -400 while card 2 arrives. Animals
 * and days are checked against their own layouts. The remaining tests cover wrapping past the last
 * card, taps that reverse a moving card, and thumbnails that ignore taps mid-animation.
 */
package tr.com.aldato.alper.toddlersflashcards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.junit.Test;

import tr.com.aldato.alper.toddlersflashcards.scenes.AnimalsScene;
import tr.com.aldato.alper.toddlersflashcards.scenes.ColorsScene;
import tr.com.aldato.alper.toddlersflashcards.scenes.DaysScene;
import tr.com.aldato.alper.toddlersflashcards.scenes.EmotionsScene;
import tr.com.aldato.alper.toddlersflashcards.scenes.LettersScene;
import tr.com.aldato.alper.toddlersflashcards.scenes.MonthsScene;
import tr.com.aldato.alper.toddlersflashcards.scenes.NumbersScene;
import tr.com.aldato.alper.toddlersflashcards.scenes.ShapesScene;

public class CardScenesTest extends AppRun {

    /** Children: background, back button, then the cards in order. */
    private Sprite card(int number) {
        // Card 1 is child 2, after the background at 0 and the back button at 1.
        return child(number + 1);
    }

    private void assertCentred(int number, float scale) {
        Sprite card = card(number);
        // Centred means the top-left sits at half the leftover space, so a 300 px wide card sits
        // at x 250.
        assertEquals((800 - card.getWidth()) / 2, card.getX(), 0.01);
        assertEquals((480 - card.getHeight()) / 2, card.getY(), 0.01);
        assertEquals(scale, card.getScaleX(), 0.01);
    }

    /**
     * The menu tap turns the music down and shows the ad; after the delay card 1 comes to the
     * centre with its sound, and a tap on it sends it off to the left and brings card 2.
     */
    private void checkCards(int button, Class<? extends Scene> type, double delay, String folder, float scale) {
        assertTrue(type.isInstance(open(button)));
        // Volume 0.3 on the menu track is the music being lowered, and the single "show" log is
        // the interstitial shown once for the tap.
        assertTrue(logs("Music").contains("volume 0.3 sfx/menu/music.mp3"));
        assertEquals(Collections.singletonList("show"), logs("InterstitialAd"));
        // Just before the delay card 1 is still at x 800, and 0.5 s after it card 1 must be
        // centred, so the slide-in ends within that window.
        idle(delay - 0.1);
        assertEquals(800, card(1).getX(), 0);
        idle(0.6);
        assertCentred(1, scale);
        assertEquals(Collections.singletonList("play sfx/" + folder + "/1.mp3"), logs("Sound"));

        tap(400, 240);
        idle(0.5);
        // Within half a second of the tap, card 1 is out at x -400 and card 2 is centred with its
        // own sound.
        assertEquals(-400, card(1).getX(), 0.01);
        assertCentred(2, scale);
        assertTrue(logs("Sound").contains("play sfx/" + folder + "/2.mp3"));
    }

    @Test
    public void numbers() {
        checkCards(1, NumbersScene.class, 1.5, "numbers", 1.2f);
    }

    @Test
    public void letters() {
        checkCards(2, LettersScene.class, 2, "letters", 1.6f);
    }

    @Test
    public void months() {
        checkCards(4, MonthsScene.class, 2, "months", 1.2f);
    }

    @Test
    public void emotions() {
        checkCards(5, EmotionsScene.class, 1.5, "emotions", 1.2f);
    }

    @Test
    public void colors() {
        checkCards(6, ColorsScene.class, 1.5, "colors", 1.2f);
    }

    @Test
    public void shapes() {
        checkCards(7, ShapesScene.class, 1.5, "shapes", 1.2f);
    }

    /** Thumbnails: 5 rows of 6; big pictures after them, starting at 300,480. */
    @Test
    public void animals() {
        assertTrue(open(3) instanceof AnimalsScene);
        assertTrue(resources.animalsBackground.getTexture().isLoadedToHardware());
        assertEquals(800, child(0).getWidth(), 0);
        Sprite thumbnail = child(2 + 7);
        // Child 9 is thumbnail 8, after the background and back button; child 39 is its big
        // picture, 30 thumbnails later.
        Sprite picture = child(2 + 30 + 7);
        assertEquals(190, thumbnail.getX(), 0);
        assertEquals(114, thumbnail.getY(), 0);

        // 200,120 falls inside thumbnail 8 at 190,114, so sound 8 plays at once, before any
        // idling.
        tap(200, 120);
        assertEquals(Collections.singletonList("play sfx/animals/8.mp3"), logs("Sound"));
        // The picture rises from y 480 to 140 by 0.25 s, is about twice its size by 0.7 s, and is
        // back at y 480 and scale 1 by 1.45 s.
        idle(0.25);
        assertEquals(140, picture.getY(), 0.01);
        idle(0.45);
        assertEquals(2, picture.getScaleX(), 0.05);
        idle(0.75);
        assertEquals(480, picture.getY(), 0.01);
        assertEquals(1, picture.getScaleX(), 0.01);
    }

    /** Seven day cards stacked at x 550; the first goes to x 150 at once, each returns home. */
    @Test
    public void days() {
        assertTrue(open(8) instanceof DaysScene);
        idle(0.5);
        Sprite first = card(1);
        assertEquals(150, first.getX(), 0.01);
        assertEquals((480 - first.getHeight()) / 2, first.getY(), 0.01);
        assertEquals(1.2f, first.getScaleX(), 0.01);

        // Tapping the first day stops its sound before the second plays, and sends the card back
        // to the stack at x 550 and y 0.
        tap(300, 240);
        idle(0.5);
        assertEquals(550, first.getX(), 0.01);
        assertEquals(0, first.getY(), 0.01);
        assertEquals(150, card(2).getX(), 0.01);
        assertEquals(Arrays.asList("play sfx/days/1.mp3", "stop sfx/days/1.mp3", "play sfx/days/2.mp3"), logs("Sound"));
    }

    @Test
    public void afterTheLastCardComesTheFirst() {
        open(5);
        idle(2);
        // Six taps bring card 1 back to the centre, so the emotions scene wraps after six cards
        // and sound 1 is logged twice.
        for (int i = 0; i < 6; i++) {
            tap(400, 240);
            idle(0.5);
        }
        assertCentred(1, 1.2f);
        assertEquals(2, Collections.frequency(logs("Sound"), "play sfx/emotions/1.mp3"));
    }

    /**
     * A card tapped on its way in is sent back, and the next comes; a card tapped on its way out
     * comes back, and the one coming in is sent back.
     */
    @Test
    public void aTapOnAMovingCardOverridesItsMove() {
        open(1);
        idle(2);
        tap(400, 240);
        idle(0.15);
        // 0.15 s into the move, card 2 is still sliding in; tapping it sends it out to -400 and
        // card 3 comes to the centre.
        tap(card(2).getX() + 10, card(2).getY() + 10);
        idle(0.5);
        assertEquals(-400, card(2).getX(), 0.01);
        assertCentred(3, 1.2f);

        tap(400, 240);
        idle(0.15);
        // This tap hits card 3 on its way out: card 3 returns to the centre and card 4, then
        // arriving, goes out to -400.
        tap(card(3).getX() + 10, 240);
        idle(0.5);
        assertCentred(3, 1.2f);
        assertEquals(-400, card(4).getX(), 0.01);
    }

    @Test
    public void aThumbnailIgnoresTapsWhileItsPictureMoves() {
        open(3);
        tap(100, 50);
        idle(0.1);
        // A second tap 0.1 s later adds no sound; at 1.5 s in all the picture is home and the
        // thumbnail answers again.
        tap(100, 50);
        assertEquals(1, logs("Sound").size());
        idle(1.4);
        tap(100, 50);
        assertEquals(2, logs("Sound").size());
    }
}
