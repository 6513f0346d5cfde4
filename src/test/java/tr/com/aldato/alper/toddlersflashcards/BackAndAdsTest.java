/*
 * Checks leaving card scenes and the menu, and the interstitial's life cycle. Back is tried two
 * ways: the on-screen button at 60,60 and the key through MainActivity.onKeyDown. assertBackOnMenu
 * checks each return: the same menu object, menu textures loaded, game textures unloaded and the
 * camera centred again. The ad tests take the callback set on the shown ad and fire each outcome
 * by hand.
 */
package tr.com.aldato.alper.toddlersflashcards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.andengine.entity.scene.Scene;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import tr.com.aldato.alper.toddlersflashcards.scenes.NumbersScene;

public class BackAndAdsTest extends AppRun {

    private void pressBackKey() {
        // Both halves of the key press are sent; MainActivity acts on the down event and consumes
        // it.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    private void assertBackOnMenu(Scene menu) {
        assertSame(menu, scene());
        assertTrue(resources.menu_background_region.getTexture().isLoadedToHardware());
        assertFalse(resources.gameTextureAtlas.isLoadedToHardware());
        assertFalse(resources.backButtonRegion.getTexture().isLoadedToHardware());
        // 400,240 is the middle of the 800 by 480 camera, whatever position the card scene left it
        // in.
        assertEquals(400, resources.camera.getCenterX(), 0);
        assertEquals(240, resources.camera.getCenterY(), 0);
    }

    /** From every card scene the back button, once released, bounces and shows the same menu. */
    @Test
    public void backButtonReturnsToTheMenu() {
        idle(2.1);
        Scene menu = scene();
        for (int button = 1; button <= 8; button++) {
            Scene cards = open(button);
            idle(1);
            // Moving the camera off centre first lets assertBackOnMenu prove that the return
            // resets it.
            resources.camera.setCenter(0, 0);
            tap(60, 60);
            idle(0.1);
            assertSame(cards, scene());
            // 0.1 s after the release the button is mid-bounce at about 1.1 and the card scene
            // still shows; by 0.3 s the menu is back.
            assertEquals(1.1f, child(1).getScaleX(), 0.05);
            idle(0.2);
            assertBackOnMenu(menu);
        }
    }

    @Test
    public void aPressOnTheBackButtonIsNotEnoughButTheBackKeyIs() {
        idle(2.1);
        Scene menu = scene();
        open(1);
        // Only the down half of a touch; a second of idling then shows that it changes nothing.
        touch(MotionEvent.ACTION_DOWN, 60, 60);
        idle(1);
        assertTrue(scene() instanceof NumbersScene);
        pressBackKey();
        assertBackOnMenu(menu);
    }

    @Test
    public void backKeyOnTheMenuAsksForASecondPress() {
        idle(2.1);
        pressBackKey();
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
    }

    /** The menu measures the 3 s on the wall clock, so the test waits them for real. */
    @Test
    public void backKeyAfterMoreThanThreeSecondsAsksAgain() throws InterruptedException {
        idle(2.1);
        pressBackKey();
        Thread.sleep(3100);
        pressBackKey();
        // Two toasts mean the late second press started a new prompt rather than exiting.
        assertEquals(2, ShadowToast.shownToastCount());
    }

    /** Dismissing the shown ad loads a new one; so do a click and a failure to show. */
    @Test
    public void eachAdOutcomeLoadsANewInterstitial() {
        idle(2.1);
        // The ad loaded at start is the one the menu tap shows; its callback is read afterwards,
        // once the app has set it.
        InterstitialAd shown = resources.mInterstitialAd;
        open(1);
        FullScreenContentCallback callback = shown.getFullScreenContentCallback();
        // 0.1 s lets the posted dismissal run, and then the load it triggers.
        idle(0.1);
        assertNotSame(shown, resources.mInterstitialAd);

        InterstitialAd loaded = resources.mInterstitialAd;
        callback.onAdClicked();
        idle(0.1);
        assertNotSame(loaded, resources.mInterstitialAd);

        loaded = resources.mInterstitialAd;
        callback.onAdFailedToShowFullScreenContent(new AdError());
        idle(0.1);
        assertNotSame(loaded, resources.mInterstitialAd);
    }

    @Test
    public void withNoAdLoadedAMenuTapStillOpensItsScene() {
        idle(2.1);
        // With the field cleared, showInterstitialAd skips show, so nothing is logged, no
        // dismissal asks for a new ad and the field stays null.
        resources.mInterstitialAd = null;
        assertTrue(open(1) instanceof NumbersScene);
        assertTrue(logs("InterstitialAd").isEmpty());
        idle(0.1);
        assertNull(resources.mInterstitialAd);
    }
}
