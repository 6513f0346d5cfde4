/*
 * Sets up the engine with a fixed 800 by 480 camera. It then hands the engine, camera and vertex
 * buffer manager to ResourcesManager before any scene exists, and asks for the first interstitial.
 * The splash scene is built and returned to the engine, while a one-shot timer swaps in the menu.
 * The Back key is routed to whatever scene SceneManager holds as current.
 */
package tr.com.aldato.alper.toddlersflashcards;

import android.view.KeyEvent;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.SimpleBaseGameActivity;

/**
 * The start: an 800x480 landscape game that shows the splash, then the main menu 2 s later.
 */
public class MainActivity extends SimpleBaseGameActivity {

    /**
     * Kept in a field because onCreateResources passes this same camera to ResourcesManager after
     * onCreateEngineOptions has built it.
     */
    private Camera camera;

    @Override
    public EngineOptions onCreateEngineOptions() {
        camera = new Camera(0, 0, 800, 480);
        EngineOptions engineOptions = new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED, new RatioResolutionPolicy(800, 480), camera);
        engineOptions.getAudioOptions().setNeedsMusic(true).setNeedsSound(true);
        return engineOptions;
    }

    @Override
    protected void onCreateResources() {
        // Runs before onCreateScene, so the engine and regions SceneManager reads through
        // ResourcesManager are already there.
        ResourcesManager.prepareManager(mEngine, this, camera, getVertexBufferObjectManager());
        AdManager.loadInterstitial(this);
    }

    @Override
    protected Scene onCreateScene() {
        SceneManager.getInstance().createSplashScene();
        mEngine.registerUpdateHandler(new TimerHandler(2f, new ITimerCallback() {
            @Override
            public void onTimePassed(TimerHandler pTimerHandler) {
                // Unregistering first makes the timer fire once only; createMenuScene then
                // replaces the splash as the engine's scene.
                mEngine.unregisterUpdateHandler(pTimerHandler);
                SceneManager.getInstance().createMenuScene();
            }
        }));
        return SceneManager.getInstance().getCurrentScene();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes Back, so each scene decides what it means; SplashScene, for
            // one, ignores it.
            SceneManager.getInstance().getCurrentScene().onBackKeyPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
