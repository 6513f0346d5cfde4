/*
 * Shows the number flashcards: a dithered background, a back button and ten AlphabetSprites, each
 * made from the number texture and sound at index i. Every card starts at (800, 0) and holds the
 * shared array plus its own index. After 1.5 seconds, a one-shot timer calls moveToCenter on card
 * 0. The back key loads the menu, and disposeScene puts the camera back at (400, 240).
 */
package tr.com.aldato.alper.toddlersflashcards.scenes;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.util.GLState;

import tr.com.aldato.alper.toddlersflashcards.SceneManager;

public class NumbersScene extends BaseScene {

    @Override
    public void createScene() {
        // Front-to-back traversal hands a touch to the topmost overlapping area first.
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
        // Resets the camera center that this scene may have moved, before another scene uses the
        // camera.
        camera.setCenter(400, 240);
    }

    private void createBackground() {
        attachChild(new Sprite(0, 0, resourcesManager.numbersBackground, vbom) {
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
        // Ten cards, so numbersITextureRegions and numberSounds each need at least ten entries, or
        // the loop throws ArrayIndexOutOfBoundsException.
        final AlphabetSprites[] numberSprites = new AlphabetSprites[10];
        for(int i=0; i<10; i++) {
            numberSprites[i] = new AlphabetSprites(800, 0, resourcesManager.numbersITextureRegions[i], vbom, numberSprites, i, resourcesManager.numberSounds[i], 1.2f);
            registerTouchArea(numberSprites[i]);
            attachChild(numberSprites[i]);
        }
        engine.registerUpdateHandler(new TimerHandler(1.5f, new ITimerCallback() {
            @Override
            public void onTimePassed(TimerHandler pTimerHandler) {
                // Removing the handler inside its own callback makes this a single delayed call
                // rather than one every 1.5 seconds.
                engine.unregisterUpdateHandler(pTimerHandler);
                numberSprites[0].moveToCenter();
            }
        }));
    }

}
