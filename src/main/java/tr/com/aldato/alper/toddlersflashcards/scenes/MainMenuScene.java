/*
 * Builds the main menu: a dithered background sprite, a child MenuScene holding eight scaled
 * sprite buttons in two rows of four, and looping menu music. Tapping a button lowers the music
 * volume, asks for an interstitial ad on the Android UI thread, then switches on the item's ID to
 * have SceneManager load the matching flashcard scene. The ID constants run 0 to 7 and line up
 * with indices 0 to 7 of resourcesManager.buttons, so IDs, textures and switch cases must be
 * changed together. The back key exits only when pressed twice within three seconds.
 */
package tr.com.aldato.alper.toddlersflashcards.scenes;

import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.scene.menu.item.SpriteMenuItem;
import org.andengine.entity.scene.menu.item.decorator.ScaleMenuItemDecorator;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.util.GLState;

import tr.com.aldato.alper.toddlersflashcards.AdManager;
import tr.com.aldato.alper.toddlersflashcards.ResourcesManager;
import tr.com.aldato.alper.toddlersflashcards.SceneManager;

public class MainMenuScene extends BaseScene implements MenuScene.IOnMenuItemClickListener {

    private MenuScene menuChildScene;
    /**
     * Time of the last back press that showed the toast. It starts at 0, so the first press always
     * shows the toast, because the current time in milliseconds is far above 3000.
     */
    private long lastPress;
    /**
     * Menu item IDs, each one more than the last, from 0 to 7. They are final ints set from
     * constant expressions, which lets the switch in onMenuItemClicked use them as case labels.
     */
    private final int NUMBERS = 0;
    private final int LETTERS = NUMBERS + 1;
    private final int ANIMALS = LETTERS + 1;
    private final int MONTHS = ANIMALS + 1;
    private final int EMOTIONS = MONTHS + 1;
    private final int COLORS = EMOTIONS + 1;
    private final int SHAPES = COLORS + 1;
    private final int DAYS = SHAPES + 1;

    @Override
    public void createScene() {
        createBackground();
        createMenuChildScene();
        // Looping is set before play() so the menu track repeats instead of stopping after one
        // pass.
        resourcesManager.menuMusics.setLooping(true);
        resourcesManager.menuMusics.play();
    }

    @Override
    public void onBackKeyPressed() {
        long passTime = System.currentTimeMillis();
        // Example: a press at 10000 ms shows the toast and stores 10000. A press at 12500 ms gives
        // a gap of 2500, which is not above 3000, so the app exits. A press at 14000 ms instead
        // gives 4000, which shows the toast again and restarts the window.
        if (passTime - lastPress > 3000) {
            Toast.makeText(activity.getBaseContext(), "Press back again to exit",
                    Toast.LENGTH_LONG).show();
            lastPress = passTime;
        } else {
            // Ends the whole process with status 0 rather than going to another scene.
            System.exit(0);
        }
    }

    @Override
    public SceneManager.SceneType getSceneType() {
        return SceneManager.SceneType.SCENE_MENU;
    }

    /**
     * Nothing is released here, and the menu music keeps whatever state it has.
     */
    @Override
    public void disposeScene() {
    }

    private void createBackground() {
        attachChild(new Sprite(0, 0, resourcesManager.menu_background_region, vbom) {
            @Override
            protected void preDraw(GLState pGLState, Camera pCamera) {
                super.preDraw(pGLState, pCamera);
                // Turns on OpenGL dithering each time just before the background texture is drawn.
                pGLState.enableDither();
            }
        });
    }

    private void createMenuChildScene() {
        // Item positions set below are relative to this point. For example, the numbers button at
        // (-385, -205) lands at (15, 35) in this scene.
        menuChildScene = new MenuScene(camera);
        menuChildScene.setPosition(400, 240);

        // Each decorator shows the button at scale 1.2 while it is selected and at 1 otherwise.
        // The ID given here is the one onMenuItemClicked reads back through getID().
        IMenuItem numbersMenuItem = new ScaleMenuItemDecorator(new SpriteMenuItem(NUMBERS, resourcesManager.buttons[0], vbom), 1.2f, 1);
        IMenuItem lettersMenuItem = new ScaleMenuItemDecorator(new SpriteMenuItem(LETTERS, resourcesManager.buttons[1], vbom), 1.2f, 1);
        IMenuItem animalsMenuItem = new ScaleMenuItemDecorator(new SpriteMenuItem(ANIMALS, resourcesManager.buttons[2], vbom), 1.2f, 1);
        IMenuItem monthsMenuItem = new ScaleMenuItemDecorator(new SpriteMenuItem(MONTHS, resourcesManager.buttons[3], vbom), 1.2f, 1);
        IMenuItem emotionsMenuItem = new ScaleMenuItemDecorator(new SpriteMenuItem(EMOTIONS, resourcesManager.buttons[4], vbom), 1.2f, 1);
        IMenuItem colorsMenuItem = new ScaleMenuItemDecorator(new SpriteMenuItem(COLORS, resourcesManager.buttons[5], vbom), 1.2f, 1);
        IMenuItem shapesMenuItem = new ScaleMenuItemDecorator(new SpriteMenuItem(SHAPES, resourcesManager.buttons[6], vbom), 1.2f, 1);
        IMenuItem daysMenuItem = new ScaleMenuItemDecorator(new SpriteMenuItem(DAYS, resourcesManager.buttons[7], vbom), 1.2f, 1);
        menuChildScene.addMenuItem(numbersMenuItem);
        menuChildScene.addMenuItem(lettersMenuItem);
        menuChildScene.addMenuItem(animalsMenuItem);
        menuChildScene.addMenuItem(monthsMenuItem);
        menuChildScene.addMenuItem(emotionsMenuItem);
        menuChildScene.addMenuItem(colorsMenuItem);
        menuChildScene.addMenuItem(shapesMenuItem);
        menuChildScene.addMenuItem(daysMenuItem);
        // buildAnimations runs before the setPosition calls below, so those explicit positions
        // replace whatever layout it applied.
        menuChildScene.buildAnimations();
        // Without this, the menu scene would draw its own background over the dithered sprite from
        // createBackground.
        menuChildScene.setBackgroundEnabled(false);

        // Columns are 200 apart (x = -385, -185, 15, 215). The first row is at y -205, and the
        // second row is at y 0, which is the menu origin.
        numbersMenuItem.setPosition(-385, -205);
        lettersMenuItem.setPosition(-185, -205);
        animalsMenuItem.setPosition(15, -205);
        monthsMenuItem.setPosition(215, -205);
        emotionsMenuItem.setPosition(-385, 0);
        colorsMenuItem.setPosition(-185, 0);
        shapesMenuItem.setPosition(15, 0);
        daysMenuItem.setPosition(215, 0);

        menuChildScene.setOnMenuItemClickListener(this);

        // The menu becomes a child scene of this scene, so it draws over the background and
        // receives touches.
        setChildScene(menuChildScene);
    }

    @Override
    public boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem, float pMenuItemLocalX, float pMenuItemLocalY) {
        // The volume drops to 0.3 before the next scene loads. Nothing in this class sets it back.
        resourcesManager.menuMusics.setVolume(0.3f);

        // This only posts work to the UI thread and returns at once, so the scene load below
        // starts without waiting for the ad.
        openInterstitialAd();
        switch (pMenuItem.getID()) {
            case NUMBERS:
                SceneManager.getInstance().loadNumbersScene(engine);
                return true;
            case LETTERS:
                SceneManager.getInstance().loadLettersScene(engine);
                return true;
            case ANIMALS:
                SceneManager.getInstance().loadAnimalsScene(engine);
                return true;
            case MONTHS:
                SceneManager.getInstance().loadMonthsScene(engine);
                return true;
            case EMOTIONS:
                SceneManager.getInstance().loadEmotionsScene(engine);
                return true;
            case COLORS:
                SceneManager.getInstance().loadColorsScene(engine);
                return true;
            case SHAPES:
                SceneManager.getInstance().loadShapesScene(engine);
                return true;
            case DAYS:
                SceneManager.getInstance().loadDaysScene(engine);
                return true;
            // An unknown ID returns false, which reports the click as unhandled.
            default:
                return false;
        }
    }

    private void openInterstitialAd() {
        // Ad calls are posted to the Android main thread, because the Google Mobile Ads SDK
        // expects show and callback setup there, while menu clicks arrive on the engine's thread.
        ResourcesManager.getInstance().activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdManager.showInterstitialAd(ResourcesManager.getInstance().activity);
                // If no interstitial is held, no callback is attached.
                if (ResourcesManager.getInstance().mInterstitialAd != null) {
                    // An interstitial can be shown only once. Each of these callbacks loads a
                    // fresh one so that a later tap has an ad available.
                    ResourcesManager.getInstance().mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdClicked() {
                            // Called when a click is recorded for an ad.
                            super.onAdClicked();
                            Log.d("Reklam", "Reklam tıklandı");
                            AdManager.loadInterstitial(ResourcesManager.getInstance().activity);
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when ad is dismissed.
                            super.onAdDismissedFullScreenContent();
                            Log.d("Reklam", "Reklam tam ekran içeriğini reddetti");
                            AdManager.loadInterstitial(ResourcesManager.getInstance().activity);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Called when fullscreen content failed to show.
                            super.onAdFailedToShowFullScreenContent(adError);
                            Log.d("Reklam", "Reklam tam ekran içeriğini gösteremedi");
                            AdManager.loadInterstitial(ResourcesManager.getInstance().activity);
                        }
                    });
                }
            }
        });
    }
}
