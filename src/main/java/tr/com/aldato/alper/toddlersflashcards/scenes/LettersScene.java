/*
 * Builds the letters screen: a dithered background, a back button, and 26 letter cards that start
 * at (800, 0) and share one array. Touch areas are tested front to back. A one-shot 2-second timer
 * then brings the first letter to the centre, and each later touch moves through the letters in
 * order.
 */
package tr.com.aldato.alper.toddlersflashcards.scenes;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.util.GLState;

import tr.com.aldato.alper.toddlersflashcards.SceneManager;

public class LettersScene extends BaseScene {

	@Override
	public void createScene() {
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
		camera.setCenter(400, 240);
	}
	
	private void createBackground() {
		attachChild(new Sprite(0, 0, resourcesManager.lettersBackground, vbom) {
			@Override
			protected void preDraw(GLState pGLState, Camera pCamera) {
				super.preDraw(pGLState, pCamera);
				pGLState.enableDither();
			}
		});
	}
	
	private void populateScene() {
		
		BackButtonSprite backButtonSprite = new BackButtonSprite(vbom, engine, activity);
		attachChild(backButtonSprite);
		registerTouchArea(backButtonSprite);
		
		// One array for all 26 cards; each card finds its successor through it.
		AlphabetSprites[] lettersSprites = new AlphabetSprites[26];
		
		for (int i = 0; i < 26; i++) {
			
			// Letters scale to 1.6 when centred, larger than the 1.2 used for colours and
			// emotions.
			lettersSprites[i] = new AlphabetSprites(800, 0, resourcesManager.lettersITextureRegions[i], vbom, lettersSprites, i, resourcesManager.letterSounds[i], 1.6f);
			registerTouchArea(lettersSprites[i]);
			attachChild(lettersSprites[i]);
		}
		
		engine.registerUpdateHandler(new TimerHandler(2f, new ITimerCallback() {

			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				// Removes the timer so the first letter is centred only once.
				engine.unregisterUpdateHandler(pTimerHandler);
				lettersSprites[0].moveToCenter();
			}
		}));
	}
}
