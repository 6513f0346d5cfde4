/*
 * Keeps a singleton that both switches the engine's scene and remembers it as currentScene, so
 * every switch goes through setScene. Start-up calls createSplashScene, then createMenuScene,
 * which loads menu resources, builds the menu and frees the splash only once the menu is set. Each
 * card loader trades the menu textures for that scene's resources and builds a fresh scene.
 * loadMenuScene disposes the current scene, unloads game textures and reloads menu textures before
 * reshowing the stored menu.
 */
package tr.com.aldato.alper.toddlersflashcards;

import org.andengine.engine.Engine;

import tr.com.aldato.alper.toddlersflashcards.scenes.AnimalsScene;
import tr.com.aldato.alper.toddlersflashcards.scenes.BaseScene;
import tr.com.aldato.alper.toddlersflashcards.scenes.ColorsScene;
import tr.com.aldato.alper.toddlersflashcards.scenes.DaysScene;
import tr.com.aldato.alper.toddlersflashcards.scenes.EmotionsScene;
import tr.com.aldato.alper.toddlersflashcards.scenes.LettersScene;
import tr.com.aldato.alper.toddlersflashcards.scenes.MainMenuScene;
import tr.com.aldato.alper.toddlersflashcards.scenes.MonthsScene;
import tr.com.aldato.alper.toddlersflashcards.scenes.NumbersScene;
import tr.com.aldato.alper.toddlersflashcards.scenes.ShapesScene;
import tr.com.aldato.alper.toddlersflashcards.scenes.SplashScene;

/**
 * Creates the scenes and sets them on the engine. The menu scene is made once and shown again
 * each time a card scene goes back to it; each card scene loads its own resources first.
 */
public class SceneManager
{
    /**
     * Created eagerly, so getInstance always returns this one object.
     */
    private static final SceneManager INSTANCE = new SceneManager();
    /**
     * Set only by createMenuScene; loadMenuScene reshows it, so createMenuScene has to run before
     * any return to the menu.
     */
    private BaseScene menuScene;
    /**
     * Mirrors the engine's scene; MainActivity's Back handling and loadMenuScene act on it.
     */
    private BaseScene currentScene;

    /**
     * Reported by each scene's getSceneType; SplashScene answers SCENE_SPLASH.
     */
    public enum SceneType
    {
        SCENE_SPLASH,
        SCENE_MENU,
        SCENE_GAME,
    }

    public static SceneManager getInstance()
    {
        return INSTANCE;
    }

    public BaseScene getCurrentScene()
    {
        return currentScene;
    }

    private void setScene(BaseScene scene)
    {
        // Setting the engine and the field together keeps currentScene equal to what the engine
        // shows.
        ResourcesManager.getInstance().engine.setScene(scene);
        currentScene = scene;
    }

    public void createSplashScene()
    {
        ResourcesManager.getInstance().loadSplashScreen();
        setScene(new SplashScene());
    }

    public void createMenuScene()
    {
        ResourcesManager.getInstance().loadMenuResources();
        menuScene = new MainMenuScene();
        setScene(menuScene);
        // The splash texture is unloaded only after the menu has replaced the splash on the
        // engine.
        ResourcesManager.getInstance().unloadSplashScreen();
    }

    public void loadMenuScene(final Engine mEngine)
    {
        // The card scene is disposed before its textures go; the menu object is reused, not
        // rebuilt, so only its textures are reloaded.
        currentScene.disposeScene();
        ResourcesManager.getInstance().unloadGameTextures();
        ResourcesManager.getInstance().loadMenuTextures();
        setScene(menuScene);
    }

    public void loadNumbersScene(final Engine mEngine)
    {
        // Menu textures are unloaded but menuScene is kept, which is why loadMenuScene only has to
        // reload textures.
        ResourcesManager.getInstance().unloadMenuTextures();
        ResourcesManager.getInstance().loadNumberSceneResources();
        setScene(new NumbersScene());
    }

    public void loadLettersScene(final Engine mEngine)
    {
        ResourcesManager.getInstance().unloadMenuTextures();
        ResourcesManager.getInstance().loadLettersSceneResources();
        setScene(new LettersScene());
    }

    public void loadAnimalsScene(final Engine mEngine)
    {
        ResourcesManager.getInstance().unloadMenuTextures();
        ResourcesManager.getInstance().loadAnimalsSceneResources();
        setScene(new AnimalsScene());
    }

    public void loadMonthsScene(final Engine mEngine)
    {
        ResourcesManager.getInstance().unloadMenuTextures();
        ResourcesManager.getInstance().loadMonthsSceneResources();
        setScene(new MonthsScene());
    }

    public void loadEmotionsScene(final Engine mEngine)
    {
        ResourcesManager.getInstance().unloadMenuTextures();
        ResourcesManager.getInstance().loadEmotionsSceneResources();
        setScene(new EmotionsScene());
    }

    public void loadColorsScene(final Engine mEngine)
    {
        ResourcesManager.getInstance().unloadMenuTextures();
        ResourcesManager.getInstance().loadColorsSceneResources();
        setScene(new ColorsScene());
    }

    public void loadShapesScene(final Engine mEngine)
    {
        ResourcesManager.getInstance().unloadMenuTextures();
        ResourcesManager.getInstance().loadShapesSceneResources();
        setScene(new ShapesScene());
    }

    public void loadDaysScene(final Engine mEngine)
    {
        ResourcesManager.getInstance().unloadMenuTextures();
        ResourcesManager.getInstance().loadDaysSceneResources();
        // As in each loader above, resources are loaded before the scene is constructed, the same
        // order createSplashScene uses before new SplashScene().
        setScene(new DaysScene());
    }
}
