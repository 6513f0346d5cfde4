/*
 * Base for every screen: the constructor copies the shared engine, activity, buffer manager and
 * camera from ResourcesManager and then builds the scene. Subclasses supply building, back-key
 * handling, type and disposal.
 */
package tr.com.aldato.alper.toddlersflashcards.scenes;

import android.app.Activity;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import tr.com.aldato.alper.toddlersflashcards.ResourcesManager;
import tr.com.aldato.alper.toddlersflashcards.SceneManager;

public abstract class BaseScene extends Scene {

	protected Engine engine;
	protected Activity activity;
	protected ResourcesManager resourcesManager;
	protected VertexBufferObjectManager vbom;
	protected Camera camera;
	
	public BaseScene() {
		resourcesManager = ResourcesManager.getInstance();
		engine = resourcesManager.engine;
		activity = resourcesManager.activity;
		vbom = resourcesManager.vbom;
		camera = resourcesManager.camera;
		// Called after the fields above are set, so createScene can use them. Subclass field
		// initializers have not run yet at this point.
		createScene();
	}
	
	public abstract void createScene();
	public abstract void onBackKeyPressed();
	public abstract SceneManager.SceneType getSceneType();
	public abstract void disposeScene();
}
