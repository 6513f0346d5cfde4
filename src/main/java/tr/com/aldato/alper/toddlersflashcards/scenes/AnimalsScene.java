/*
 * Builds a screen of 30 animal thumbnails in a grid over a dithered background, plus a back
 * button. Each thumbnail is a BaseSprite that holds the whole array of large pictures, so touching
 * it animates the matching large picture and plays its sound. Large pictures are attached after
 * the thumbnails so they are drawn above them.
 */
package tr.com.aldato.alper.toddlersflashcards.scenes;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.util.GLState;

import tr.com.aldato.alper.toddlersflashcards.SceneManager;

public class AnimalsScene extends BaseScene {
	
	@Override
	public void createScene() {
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
		// Puts the camera back at the centre of the 800 by 480 view.
		camera.setCenter(400, 240);
	}
	
	private void createBackground() {
		attachChild(new Sprite(0, 0, resourcesManager.animalsBackground, vbom) {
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
		
		Sprite[] animalSprites = new Sprite[30];
		
		int y = 30;
		int x = 80;
		int column = 0;
		BaseSprite[] baseSprites = new BaseSprite[30];
		// Six thumbnails per row; each big picture starts below the screen
		for (int i = 0; i < 30; i++) {
			// Every large picture starts at (300, 480), on the bottom edge of the 480-high screen.
			animalSprites[i] = new Sprite(300, 480, resourcesManager.bigAnimalsITextureRegions[i], vbom);
			
			// Grid position: i = 7 is row 1, column 1, so x = 80 + 110 = 190 and y = 30 + 84 =
			// 114.
			baseSprites[i] = new BaseSprite(x + 110 * column, y, resourcesManager.animalsITextureRegions[i], vbom, this, resourcesManager.animalSounds[i], i, animalSprites);
			
			if (i % 6 == 5) {
				y += 84;
				column = 0;
			} else {
				column++;
			}
		}
		
		for (int i = 0; i < 30; i++) {
			attachChild(baseSprites[i]);
			registerTouchArea(baseSprites[i]);
		}
		
		for (int i = 0; i < 30; i++) {
			attachChild(animalSprites[i]);
		}
	}
}
