/*
 * Shows the months flashcards: a dithered background, a back button and twelve AlphabetSprites,
 * each built from the month texture and sound at its index. All twelve start at (800, 0) and share
 * one array. Two seconds after setup, a one-shot timer calls moveToCenter on the first card. The
 * back key returns to the menu, and disposal recenters the camera at (400, 240).
 */
package tr.com.aldato.alper.toddlersflashcards.scenes;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.util.GLState;

import tr.com.aldato.alper.toddlersflashcards.SceneManager;

public class MonthsScene extends BaseScene {

    @Override
    public void createScene() {
        // Touch areas are checked from front to back, so the topmost overlapping sprite gets a
        // touch first.
        setOnAreaTouchTraversalFrontToBack();
        createBackground();
        populateScene();
    }

    @Override
    public void onBackKeyPressed() {
        SceneManager.getInstance().loadMenuScene(engine);
    }

    @Override
    public SceneManager.SceneType getSceneType() {
        return SceneManager.SceneType.SCENE_GAME;
    }

    @Override
    public void disposeScene() {
        // Recenters the shared camera so that the next scene starts from the default view.
        camera.setCenter(400, 240);
    }

    private void createBackground() {
        attachChild(new Sprite(0, 0, resourcesManager.monthsBackground, vbom) {
            @Override
            protected void preDraw(GLState pGLState, Camera pCamera) {
                super.preDraw(pGLState, pCamera);
                pGLState.enableDither();
            }
        });
    }

    private void populateScene() {
        BackButtonSprite backButton = new BackButtonSprite(vbom, engine, activity);
        attachChild(backButton);
        registerTouchArea(backButton);
        // The loop count of 12 must not exceed the lengths of monthsITextureRegions or
        // monthSounds. Each sprite gets the whole array and its own index.
        final AlphabetSprites[] monthSprites = new AlphabetSprites[12];
        for(int i=0; i<12; i++) {
            monthSprites[i] = new AlphabetSprites(800, 0, resourcesManager.monthsITextureRegions[i], vbom, monthSprites, i, resourcesManager.monthSounds[i], 1.2f);
            registerTouchArea(monthSprites[i]);
            attachChild(monthSprites[i]);
        }
        engine.registerUpdateHandler(new TimerHandler(2, new ITimerCallback() {
            @Override
            public void onTimePassed(TimerHandler pTimerHandler) {
                // The handler unregisters itself before acting, so it fires only once.
                engine.unregisterUpdateHandler(pTimerHandler);
                monthSprites[0].moveToCenter();
            }
        }));
    }

}
