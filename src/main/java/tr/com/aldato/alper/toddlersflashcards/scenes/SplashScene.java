/*
 * Builds the splash as a single sprite. It ignores Back and frees nothing in disposeScene, since
 * SceneManager.createMenuScene unloads the splash texture.
 */
package tr.com.aldato.alper.toddlersflashcards.scenes;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.util.GLState;

import tr.com.aldato.alper.toddlersflashcards.SceneManager;

/**
 * The splash image, centred on the 800x480 screen, shown until the menu is ready.
 */
public class SplashScene extends BaseScene {

	@Override
	public void createScene() {
		// Centring uses the region's size: a 240 by 160 region lands at (800-240)/2 = 280 and
		// (480-160)/2 = 160.
		attachChild(new Sprite((800 - resourcesManager.splash_region.getWidth()) / 2,
				(480 - resourcesManager.splash_region.getHeight()) / 2, resourcesManager.splash_region, vbom) {
			@Override
			protected void preDraw(GLState pGLState, Camera pCamera) {
				super.preDraw(pGLState, pCamera);
				// Dithering is switched on for each draw, after the default pre-draw setup.
				pGLState.enableDither();
			}
		});
	}

	@Override
	public void onBackKeyPressed() {
	}

	@Override
	public SceneManager.SceneType getSceneType() {
		return SceneManager.SceneType.SCENE_SPLASH;
	}

	@Override
	public void disposeScene() {
	}
}
