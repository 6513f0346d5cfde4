/*
 * Builds the days screen: a dithered background, a back button and 7 day cards stacked at x = 550,
 * 40 pixels apart from y = 0 to y = 240. Touch areas are tested front to back. The first day is
 * moved to the centre at once, with no delay.
 */
package tr.com.aldato.alper.toddlersflashcards.scenes;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.util.GLState;

import tr.com.aldato.alper.toddlersflashcards.SceneManager;

public class DaysScene extends BaseScene {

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
		attachChild(new Sprite(0, 0, resourcesManager.daysBackground, vbom) {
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
		
		CalendarSprites[] daySprites = new CalendarSprites[7];
		
		for (int i = 0; i < 7; i++) {
			// Each card shares the array so a touch can hide the shown day and show the next one.
			daySprites[i] = new CalendarSprites(550, i * 40, resourcesManager.daysITextureRegions[i], vbom, daySprites, i, resourcesManager.daySounds[i]);
			registerTouchArea(daySprites[i]);
			attachChild(daySprites[i]);
		}
		
		// Marks day 0 as shown, so the first touch on any other day sends it back.
		daySprites[0].moveToCenter();
	}
}
