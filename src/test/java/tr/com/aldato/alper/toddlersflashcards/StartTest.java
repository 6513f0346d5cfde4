/*
 * Follows the start from splash to menu: the splash still shows at 1.9 s and the menu by 2.1 s.
 * The menu has eight buttons on a 200 by 205 px grid, its music set to loop before it plays, and
 * an interstitial already loaded.
 */
package tr.com.aldato.alper.toddlersflashcards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.andengine.entity.IEntity;
import org.andengine.entity.scene.menu.MenuScene;
import org.junit.Test;

import tr.com.aldato.alper.toddlersflashcards.scenes.MainMenuScene;
import tr.com.aldato.alper.toddlersflashcards.scenes.SplashScene;

public class StartTest extends AppRun {

    @Test
    public void splashThenMenuWithEightButtonsAndLoopingMusic() {
        assertTrue(scene() instanceof SplashScene);
        assertEquals(280, child(0).getX(), 0);
        assertEquals(160, child(0).getY(), 0);
        idle(1.9);
        assertTrue(scene() instanceof SplashScene);

        idle(0.2);
        assertTrue(scene() instanceof MainMenuScene);
        assertEquals(800, child(0).getWidth(), 0);
        MenuScene menu = (MenuScene) scene().getChildScene();
        assertEquals(8, menu.getChildCount());
        for (int i = 0; i < 8; i++) {
            IEntity button = menu.getChildByIndex(i);
            // Adds the menu scene's offset, since buttons are positioned relative to it; the fifth
            // button sits at 15,240.
            assertEquals(15 + 200 * (i % 4), menu.getX() + button.getX(), 0);
            assertEquals(35 + 205 * (i / 4), menu.getY() + button.getY(), 0);
        }
        // Looping is set before play, so the track repeats from its first run.
        assertEquals(Arrays.asList("looping true sfx/menu/music.mp3", "play sfx/menu/music.mp3"), logs("Music"));
        assertNotNull(resources.mInterstitialAd);
    }
}
