/*
 * Builds the colour flashcard screen: a dithered background, a back button, and 12 colour cards
 * that all start at (800, 0) and share one array. Touch areas are tested front to back. A one-shot
 * 1.5-second timer then brings the first card to the centre.
 */
package tr.com.aldato.alper.toddlersflashcards.scenes;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.util.GLState;

import tr.com.aldato.alper.toddlersflashcards.SceneManager;

public class ColorsScene extends BaseScene {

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
		attachChild(new Sprite(0, 0, resourcesManager.colorsBackground, vbom) {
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
		
		// Each card gets this same array, so its own touch handling can show or hide its peers.
		AlphabetSprites[] colorsprites = new AlphabetSprites[12];
		
		for (int i = 0; i < 12; i++) {
			
			// 1.2 is the scale each card reaches at the centre.
			colorsprites[i] = new AlphabetSprites(800, 0, resourcesManager.colorsITextureRegions[i], vbom, colorsprites, i, resourcesManager.colorSounds[i], 1.2f);
			registerTouchArea(colorsprites[i]);
			attachChild(colorsprites[i]);
		}
		
		engine.registerUpdateHandler(new TimerHandler(1.5f, new ITimerCallback() {

			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				// The handler removes itself, so the callback runs once.
				engine.unregisterUpdateHandler(pTimerHandler);
				colorsprites[0].moveToCenter();
			}
		}));
	}
}
