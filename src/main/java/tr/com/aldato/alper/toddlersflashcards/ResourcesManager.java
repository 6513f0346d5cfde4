/*
 * Holds, in one shared instance, the engine, activity, camera and vertex buffer manager, and loads
 * the textures, sounds, music and font used by the splash, the menu and each flashcard scene.
 * prepareManager must run first, because every loader reads the activity and engine fields it
 * sets. Each scene loader first loads the back button. It then packs the scene's numbered images
 * into 1024×1024 buildable atlases and creates one sound per card, in public arrays where index i
 * maps to asset file i+1. All scene loaders reuse the same three game atlas fields, so
 * unloadGameTextures reaches only the atlases of the scene loaded last.
 */
package tr.com.aldato.alper.toddlersflashcards;

import android.graphics.Color;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.debug.Debug;

/**
 * Scenes read the loaded regions, sounds, music and font straight from the public fields of the
 * single INSTANCE; the private atlas fields are kept only so they can be loaded or unloaded later.
 */
public class ResourcesManager
{
    /**
     * Created eagerly when the class initializes, so getInstance never returns null, but engine,
     * activity, camera and vbom stay null until prepareManager runs.
     */
    private static final ResourcesManager INSTANCE = new ResourcesManager();
    /**
     * Set only by prepareManager; the loaders use activity for the texture manager, font manager
     * and assets, and engine for the sound and music managers.
     */
    public Engine engine;
    public MainActivity activity;
    public Camera camera;
    public VertexBufferObjectManager vbom;
    // menu fonts
    public Font font;
    // menu graphics
    private BuildableBitmapTextureAtlas menuTextureAtlas;
    public ITextureRegion menu_background_region;
    /**
     * Filled by loadMenuGraphics from "1.png" to "8.png", so index i holds file i+1; the array
     * length decides how many files are read.
     */
    public ITextureRegion buttons[] = new ITextureRegion[8];
    // menu audio
    public Music menuMusics;
    // number texture regions
    public ITextureRegion numbersITextureRegions[] = new ITextureRegion[10];
    /**
     * Placed alone on the third game atlas by loadNumberGraphics.
     */
    public ITextureRegion numbersBackground;
    /**
     * Index i holds sfx/numbers/(i+1).mp3; an entry keeps its earlier value, null on a first load,
     * if loading stopped at or before it.
     */
    public Sound numberSounds[] = new Sound[10];
    /**
     * Shared by every scene loader: each one points these fields at new atlases, and
     * unloadGameTextures unloads whatever they refer to at that moment. The emotions and days
     * loaders replace only the first two.
     */
    public BuildableBitmapTextureAtlas gameTextureAtlas, gameTextureAtlas2, gameTextureAtlas3;

    // letters texture regions
    public ITextureRegion lettersITextureRegions[] = new ITextureRegion[26];
    /**
     * Twenty-six entries, read from "1.mp3" to "26.mp3" under sfx/letters/.
     */
    public Sound letterSounds[] = new Sound[26];
    /**
     * Shares the third game atlas with letters 21 to 26.
     */
    public ITextureRegion lettersBackground;
    // animals texture regions
    public ITextureRegion animalsITextureRegions[] = new ITextureRegion[30];
    // big animals texture regions
    public ITextureRegion bigAnimalsITextureRegions[] = new ITextureRegion[30];
    /**
     * Shares the first game atlas with all 30 small animal images.
     */
    public ITextureRegion animalsBackground;
    // animals audio
    public Sound animalSounds[] = new Sound[30];
    // months texture regions
    public ITextureRegion monthsITextureRegions[] = new ITextureRegion[12];
    /**
     * Sits alone on the third game atlas, as do the colors and shapes backgrounds.
     */
    public ITextureRegion monthsBackground;
    // months audio
    public Sound monthSounds[] = new Sound[12];
    // emotions texture regions
    public ITextureRegion emotionsTextureRegion[] = new ITextureRegion[6];
    /**
     * Sits alone on the second game atlas; the emotions loader builds only two pages.
     */
    public ITextureRegion emotionsBackground;
    // emotions audio
    public Sound emotionSounds[] = new Sound[6];
    // colors texture regions
    public ITextureRegion colorsITextureRegions[] = new ITextureRegion[12];
    public ITextureRegion colorsBackground;
    // Colors audio
    public Sound colorSounds[] = new Sound[12];
    // shapes texture regions
    public ITextureRegion shapesITextureRegions[] = new ITextureRegion[12];
    public ITextureRegion shapesBackground;
    // shapes audio
    public Sound shapeSounds[] = new Sound[12];
    // days texture regions
    public ITextureRegion daysITextureRegions[] = new ITextureRegion[7];
    /**
     * Sits alone on the second game atlas; the days loader builds only two pages.
     */
    public ITextureRegion daysBackground;
    // days audio
    public Sound daySounds[] = new Sound[7];

    // splash texture regions
    public ITextureRegion splash_region;
    /**
     * A plain atlas rather than a buildable one, because the splash image is placed at a fixed
     * position and needs no packing.
     */
    private BitmapTextureAtlas splashTextureAtlas;
    public InterstitialAd mInterstitialAd;

    // back button
    private BuildableBitmapTextureAtlas backButtonAtlas;
    /**
     * Replaced by each call to loadBackButtonGraphic, which every scene loader makes.
     */
    public ITextureRegion backButtonRegion;


    /**
     * Stores the four references on the shared instance. It must run before loadSplashScreen or
     * any loader, since they dereference activity and engine. Calling it again replaces the
     * references but leaves resources that are already loaded as they are.
     */
    public static void prepareManager(Engine engine, MainActivity activity, Camera camera, VertexBufferObjectManager vbom)
    {
        getInstance().engine = engine;
        getInstance().activity = activity;
        getInstance().camera = camera;
        getInstance().vbom = vbom;

    }

    public static ResourcesManager getInstance()
    {
        return INSTANCE;
    }

    /**
     * Each of the three steps sets its own asset base path, so none of them depends on another
     * having run first.
     */
    public void loadMenuResources()
    {
        loadMenuGraphics();
        loadMenuAudio();
        loadMenuFonts();
    }

    /**
     * Every scene loader follows this order: back button, graphics, fonts, audio. The font steps
     * are empty for all scenes. Each call builds fresh atlases, and unloadGameTextures unloads
     * only what the most recent scene call built.
     */
    public void loadNumberSceneResources() {
        loadBackButtonGraphic();
        loadNumberGraphics();
        loadNumberFonts();
        loadNumberAudio();
    }

    /**
     * Letters need three game atlases, numbered 1 to 26 with the background on the last.
     */
    public void loadLettersSceneResources() {
        loadBackButtonGraphic();
        loadLettersGraphics();
        loadLettersFonts();
        loadLettersAudio();
    }

    /**
     * Animals use all three game atlases: one for the small images and two for the large ones.
     */
    public void loadAnimalsSceneResources() {
        loadBackButtonGraphic();
        loadAnimalsGraphics();
        loadAnimalsFonts();
        loadAnimalsAudio();
    }

    public void loadMonthsSceneResources() {
        loadBackButtonGraphic();
        loadMonthsGraphics();
        loadMonthsFonts();
        loadMonthsAudio();
    }

    /**
     * Emotions build only two game atlases and leave gameTextureAtlas3 as it was.
     */
    public void loadEmotionsSceneResources() {
        loadBackButtonGraphic();
        loadEmotionsGraphics();
        loadEmotionsFonts();
        loadEmotionsAudio();
    }

    public void loadColorsSceneResources() {
        loadBackButtonGraphic();
        loadColorsGraphics();
        loadColorsFonts();
        loadColorsAudio();
    }

    public void loadShapesSceneResources() {
        loadBackButtonGraphic();
        loadShapesGraphics();
        loadShapesFonts();
        loadShapesAudio();
    }

    /**
     * Days build only two game atlases and leave gameTextureAtlas3 as it was.
     */
    public void loadDaysSceneResources() {
        loadBackButtonGraphic();
        loadDaysGraphics();
        loadDaysFonts();
        loadDaysAudio();
    }


    private void loadMenuGraphics()
    {
        // The base path is a static setting of the factory shared by all loaders, so it must be
        // set before the createFromAsset calls below, which resolve names like
        // "menu_background.png" against it.
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/menu/");
        // A buildable atlas, so regions get their positions when build runs rather than from
        // coordinates given here.
        menuTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
        menu_background_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas, activity, "menu_background.png");

        for (int i = 0; i < buttons.length; i++) {
            // With i = 0 this reads "1.png" into buttons[0], and with i = 7 it reads "8.png" into
            // buttons[7].
            buttons[i] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas, activity, (i+1) + ".png");
        }
        try {
            // Build packs every region added above into the 1024×1024 page with one pixel of
            // border, spacing and padding, and load then uploads it. If the images do not fit,
            // build throws, the error is logged and the atlas is never loaded.
            this.menuTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(1, 1, 1));
            this.menuTextureAtlas.load();
        } catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
            Debug.e(e);
        }
    }

    private void loadMenuAudio()
    {
        // Music uses its own factory base path, separate from the texture and sound factories.
        MusicFactory.setAssetBasePath("sfx/menu/");
        try
        {
            // On either exception the stack trace is printed and menuMusics keeps its previous
            // value, which is null on a first load.
            menuMusics = MusicFactory.createMusicFromAsset(engine.getMusicManager(), activity, "music.mp3");
        } catch (final IllegalStateException e)
        {
            e.printStackTrace();
        }
        catch (final IOException e)
        {
            e.printStackTrace();
        }
    }

    private void loadMenuFonts()
    {
        FontFactory.setAssetBasePath("font/");
        // Glyphs are rendered into their own 256×256 texture with premultiplied alpha, separate
        // from the menu atlas.
        final ITexture mainFontTexture = new BitmapTextureAtlas(activity.getTextureManager(), 256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // Size 50, antialiased, white fill with a 2-pixel black stroke; "font.ttf" is resolved
        // against the "font/" path set just above.
        font = FontFactory.createStrokeFromAsset(activity.getFontManager(), mainFontTexture, activity.getAssets(), "font.ttf", 50, true, Color.WHITE, 2, Color.BLACK);
        // Loaded here at once, unlike the menu atlas, which can also be reloaded later through
        // loadMenuTextures.
        font.load();
    }

    /*
        Number scene
     */
    private void loadNumberGraphics() {
        // Overrides the path left by loadBackButtonGraphic, which the scene loader runs just
        // before this.
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/numbers/");
        // Three pages: images 1 to 5 on the first, 6 to 10 on the second, and the background alone
        // on the third.
        gameTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
        gameTextureAtlas2 = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
        gameTextureAtlas3 = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);


        for (int i = 0; i < 5; i++) {
            numbersITextureRegions[i] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, (i+1) + ".png");
        }
        // Runs i = 5 to 9, reading "6.png" to "10.png" onto the second page.
        for (int i = 5; i < numbersITextureRegions.length; i++) {
            numbersITextureRegions[i] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas2, activity, (i+1) + ".png");
        }

        numbersBackground = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas3, activity, "background.png");

        try {
            // All three builds run before any load, so a build failure on any page skips loading
            // every page of this scene.
            this.gameTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource,
                    BitmapTextureAtlas>(1, 1, 1));

            this.gameTextureAtlas2.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource,
                    BitmapTextureAtlas>(1, 1, 1));

            this.gameTextureAtlas3.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource,
                    BitmapTextureAtlas>(1, 1, 1));

            this.gameTextureAtlas.load();
            this.gameTextureAtlas2.load();
            this.gameTextureAtlas3.load();
        } catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
            Debug.e(e);
        }

    }

    private void loadNumberAudio() {
        // Each sound is created through the engine's sound manager, and names resolve against this
        // path, so numberSounds[0] comes from "sfx/numbers/1.mp3".
        SoundFactory.setAssetBasePath("sfx/numbers/");
        try {
            // The loop sits inside the try, so the first failure ends it: if "4.mp3" fails,
            // indices 3 to 9 keep their earlier values, null on a first load.
            for (int i = 0; i < numberSounds.length; i++) {
                numberSounds[i] = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity, (i+1) + ".mp3");

            }
        } catch (final IllegalStateException e)
        {
            e.printStackTrace();
        }
        catch (final IOException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Empty, like every scene font loader, so calling it has no effect.
     */
    private void loadNumberFonts() {

    }

    /*
        Letters scene
     */

    private void loadLettersGraphics() {
        // Letters split 10, 10 and 6 across three pages.
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/letters/");

        gameTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
        gameTextureAtlas2 = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
        gameTextureAtlas3 = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);

        for (int i = 0; i < 10; i++) {
            lettersITextureRegions[i] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, (i+1) + ".png");
        }
        for (int i = 10; i < 20; i++) {
            lettersITextureRegions[i] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas2, activity, (i+1) + ".png");
        }
        // Runs i = 20 to 25, reading "21.png" to "26.png" onto the third page.
        for (int i = 20; i < lettersITextureRegions.length; i++) {
            lettersITextureRegions[i] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas3, activity, (i+1) + ".png");
        }

        lettersBackground = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas3, activity, "background.png");

        try {
            // As in the number scene, all builds come before any load, so one failed build leaves
            // all three pages unloaded.
            this.gameTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource,
                    BitmapTextureAtlas>(1, 1, 1));

            this.gameTextureAtlas2.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource,
                    BitmapTextureAtlas>(1, 1, 1));

            this.gameTextureAtlas3.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource,
                    BitmapTextureAtlas>(1, 1, 1));

            this.gameTextureAtlas.load();
            this.gameTextureAtlas2.load();
            this.gameTextureAtlas3.load();
        } catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
            Debug.e(e);
        }

    }

    private void loadLettersAudio() {
        SoundFactory.setAssetBasePath("sfx/letters/");
        try {
            // Index i reads (i+1).mp3, so letterSounds[25] comes from "26.mp3"; a failure stops
            // the loop and leaves later entries unchanged.
            for (int i = 0; i < letterSounds.length; i++) {
                letterSounds[i] = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity, (i+1) + ".mp3");
            }
        } catch (final IllegalStateException e)
        {
            e.printStackTrace();
        }
        catch (final IOException e)
        {
            e.printStackTrace();
        }
    }

    private void loadLettersFonts() {

    }

    /*
        Animals scene
     */

    private void loadAnimalsGraphics() {
        // small images
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/animals/");
        // Three pages: the background and all 30 small images on the first, big images b1 to b15
        // on the second, and b16 to b30 on the third.
        gameTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
        gameTextureAtlas2 = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
        gameTextureAtlas3 = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);

        animalsBackground = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, "background.png");

        for (int i = 0; i < animalsITextureRegions.length; i++) {
            animalsITextureRegions[i] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, (i+1) + ".png");
        }
        for (int i = 0; i < 15; i++) {
            // Big images are JPEG files with a "b" prefix: i = 0 reads "b1.jpg", and i = 14 reads
            // "b15.jpg".
            bigAnimalsITextureRegions[i] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas2, activity, "b" + (i+1) + ".jpg");
        }
        // The fixed bound of 30 equals the length of bigAnimalsITextureRegions, so the last read
        // is "b30.jpg" into index 29.
        for (int i = 15; i < 30; i++) {
            bigAnimalsITextureRegions[i] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas3, activity, "b" + (i+1) + ".jpg");
        }

        try {
            // Unlike the number and letter loaders, each page is loaded right after its own build.
            // If the second page fails to build, the first is already loaded and the third is
            // neither built nor loaded.
            this.gameTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource,
                    BitmapTextureAtlas>(1, 1, 1));
            this.gameTextureAtlas.load();

            this.gameTextureAtlas2.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource,
                    BitmapTextureAtlas>(1, 1, 1));
            this.gameTextureAtlas2.load();

            this.gameTextureAtlas3.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource,
                    BitmapTextureAtlas>(1, 1, 1));
            this.gameTextureAtlas3.load();
        } catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
            Debug.e(e);
        }

    }

    private void loadAnimalsAudio() {
        SoundFactory.setAssetBasePath("sfx/animals/");
        try {
           // Index i reads sfx/animals/(i+1).mp3 for all 30 entries, matching the 30 small images
           // by index.
           for (int i = 0; i < animalSounds.length; i++) {
               animalSounds[i] = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity, (i+1) + ".mp3");
           }
        } catch (final IllegalStateException e)
        {
            e.printStackTrace();
        }
        catch (final IOException e)
        {
            e.printStackTrace();
        }
    }

    private void loadAnimalsFonts() {

    }

    /*
        Months scene
     */

    private void loadMonthsGraphics() {
        // Months 1 to 6 go on the first page, 7 to 12 on the second, and the background alone on
        // the third.
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/months/");
        gameTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
        gameTextureAtlas2 = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
        gameTextureAtlas3 = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);

        for (int i = 0; i < 6; i++) {
            monthsITextureRegions[i] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, (i+1) + ".png");
        }
        for (int i = 6; i < monthsITextureRegions.length; i++) {
            monthsITextureRegions[i] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas2, activity, (i+1) + ".png");
        }
        monthsBackground = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas3, activity, "background.png");

        try {
            // Build and load alternate per page, so a failure leaves the earlier pages loaded.
            this.gameTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource,
                    BitmapTextureAtlas>(1, 1, 1));
            this.gameTextureAtlas.load();
            this.gameTextureAtlas2.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource,
                    BitmapTextureAtlas>(1, 1, 1));
            this.gameTextureAtlas2.load();
            this.gameTextureAtlas3.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource,
                    BitmapTextureAtlas>(1, 1, 1));
            this.gameTextureAtlas3.load();
        } catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
            Debug.e(e);
        }
    }

    private void loadMonthsAudio() {
        SoundFactory.setAssetBasePath("sfx/months/");
        try {
            // Twelve sounds, from "1.mp3" to "12.mp3" under sfx/months/.
            for (int i = 0; i < monthSounds.length; i++) {
                monthSounds[i] = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity, (i+1) + ".mp3");
            }
        } catch (final IllegalStateException e)
        {
            e.printStackTrace();
        }
        catch (final IOException e)
        {
            e.printStackTrace();
        }
    }

    private void loadMonthsFonts() {

    }

    /*
        Emotions scene
     */

    private void loadEmotionsGraphics() {
        // Only two pages: the six images on the first and the background on the second;
        // gameTextureAtlas3 is not touched.
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/emotions/");
        gameTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
        gameTextureAtlas2 = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);

        // The fixed bound of 6 equals the length of emotionsTextureRegion.
        for (int i = 0; i < 6; i++) {
            emotionsTextureRegion[i] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, (i+1) + ".png");
        }
        emotionsBackground = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas2, activity, "background.png");
        try {
            this.gameTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource,
                    BitmapTextureAtlas>(1, 1, 1));
            this.gameTextureAtlas.load();
            this.gameTextureAtlas2.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource,
                    BitmapTextureAtlas>(1, 1, 1));
            this.gameTextureAtlas2.load();
        } catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
            Debug.e(e);
        }
    }

    private void loadEmotionsAudio() {
        SoundFactory.setAssetBasePath("sfx/emotions/");
        try {
            // Six sounds; a failure stops the loop and leaves later entries unchanged.
            for (int i = 0; i < emotionSounds.length; i++) {
                emotionSounds[i] = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity, (i+1) + ".mp3");
            }
        } catch (final IllegalStateException e)
        {
            e.printStackTrace();
        }
        catch (final IOException e)
        {
            e.printStackTrace();
        }
    }

    private void loadEmotionsFonts() {

    }

    /*
        Colors scene
     */

    private void loadColorsGraphics() {
        //small pictures
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/colors/");
        // Same layout as months: images 1 to 6, then 7 to 12, then the background on its own page.
        gameTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
        gameTextureAtlas2 = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
        gameTextureAtlas3 = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);

        for (int i = 0; i < 6; i++) {
            colorsITextureRegions[i] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, (i+1) + ".png");
        }
        for (int i = 6; i < colorsITextureRegions.length; i++) {
            colorsITextureRegions[i] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas2, activity, (i+1) + ".png");
        }
        colorsBackground = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas3, activity, "background.png");
        try {
            this.gameTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource,
                    BitmapTextureAtlas>(1, 1, 1));
            this.gameTextureAtlas.load();
            this.gameTextureAtlas2.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource,
                    BitmapTextureAtlas>(1, 1, 1));
            this.gameTextureAtlas2.load();
            this.gameTextureAtlas3.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource,
                    BitmapTextureAtlas>(1, 1, 1));
            this.gameTextureAtlas3.load();
        } catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
            Debug.e(e);
        }
    }

    private void loadColorsAudio() {
        SoundFactory.setAssetBasePath("sfx/colors/");
        try {
            // Twelve sounds, index i from (i+1).mp3 under sfx/colors/.
            for (int i = 0; i < colorSounds.length; i++) {
                colorSounds[i] = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity, (i+1) + ".mp3");
            }
        } catch (final IllegalStateException e)
        {
            e.printStackTrace();
        }
        catch (final IOException e)
        {
            e.printStackTrace();
        }
    }

    private void loadColorsFonts() {

    }

    /*
        Shapes scene
     */

    private void loadShapesGraphics() {
        //small pictures
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/shapes/");
        // Same three-page layout as colors, read from gfx/shapes/.
        gameTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
        gameTextureAtlas2 = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
        gameTextureAtlas3 = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);

        for (int i = 0; i < 6; i++) {
            shapesITextureRegions[i] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, (i+1) + ".png");
        }
        for (int i = 6; i < shapesITextureRegions.length; i++) {
            shapesITextureRegions[i] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas2, activity, (i+1) + ".png");
        }
        shapesBackground = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas3, activity, "background.png");
        try {
            this.gameTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource,
                    BitmapTextureAtlas>(1, 1, 1));
            this.gameTextureAtlas.load();
            this.gameTextureAtlas2.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource,
                    BitmapTextureAtlas>(1, 1, 1));
            this.gameTextureAtlas2.load();
            this.gameTextureAtlas3.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource,
                    BitmapTextureAtlas>(1, 1, 1));
            this.gameTextureAtlas3.load();
        } catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
            Debug.e(e);
        }
    }

    private void loadShapesAudio() {
        SoundFactory.setAssetBasePath("sfx/shapes/");
        try {
            // Twelve sounds, index i from (i+1).mp3 under sfx/shapes/.
            for (int i = 0; i < shapeSounds.length; i++) {
                shapeSounds[i] = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity, (i+1) + ".mp3");
            }
        } catch (final IllegalStateException e)
        {
            e.printStackTrace();
        }
        catch (final IOException e)
        {
            e.printStackTrace();
        }
    }

    private void loadShapesFonts() {

    }

    /*
        Days of week
     */

    private void loadDaysGraphics() {
        //small pictures
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/days/");
        // Two pages: all seven day images on the first and the background on the second;
        // gameTextureAtlas3 is not touched.
        gameTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
        gameTextureAtlas2 = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);

        for (int i = 0; i < daysITextureRegions.length; i++) {
            daysITextureRegions[i] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas, activity, (i+1) + ".png");
        }
        daysBackground = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTextureAtlas2, activity, "background.png");
        try {
            this.gameTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource,
                    BitmapTextureAtlas>(1, 1, 1));
            this.gameTextureAtlas.load();
            this.gameTextureAtlas2.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource,
                    BitmapTextureAtlas>(1, 1, 1));
            this.gameTextureAtlas2.load();
        } catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
            Debug.e(e);
        }
    }

    private void loadDaysAudio() {
        SoundFactory.setAssetBasePath("sfx/days/");
        try {
            // Seven sounds, from "1.mp3" to "7.mp3" under sfx/days/.
            for (int i = 0; i < daySounds.length; i++) {
                daySounds[i] = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity, (i+1) + ".mp3");
            }
        } catch (final IllegalStateException e)
        {
            e.printStackTrace();
        }
        catch (final IOException e)
        {
            e.printStackTrace();
        }
    }

    private void loadDaysFonts() {

    }

    /*
        back button
     */
    public void loadBackButtonGraphic() {
        // Resolved against "gfx/" rather than a scene directory, so one "back.png" serves every
        // scene. Each scene loader calls this first, and its own graphics step then sets the scene
        // path.
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
        // A full 1024×1024 page for a single image. Each call makes a new atlas and replaces the
        // reference to the previous one.
        backButtonAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
        backButtonRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(backButtonAtlas, activity, "back.png");
        try {
            // Built and loaded at once; a packing failure is logged and leaves this atlas
            // unloaded.
            this.backButtonAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource,
                    BitmapTextureAtlas>(1, 1, 1));
            this.backButtonAtlas.load();

        } catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
            Debug.e(e);
        }
    }

    /**
     * Needs prepareManager to have set activity first.
     */
    public void loadSplashScreen()
    {
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
        // A plain atlas with the image at the fixed position (0, 0), so no build step is needed
        // before load; "splash.png" has to fit in 256×256.
        splashTextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 256, 256, TextureOptions.BILINEAR);
        splash_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(splashTextureAtlas, activity, "splash.png", 0, 0);
        splashTextureAtlas.load();
    }


    public void unloadSplashScreen()
    {
        // Requires loadSplashScreen to have run, because splashTextureAtlas starts null. The
        // region is dropped together with its texture.
        splashTextureAtlas.unload();
        splash_region = null;
    }

    public void loadMenuTextures()
    {
        // Reloads the atlas built by loadMenuGraphics. It needs loadMenuResources to have run
        // once, because menuTextureAtlas starts null.
        menuTextureAtlas.load();
    }

    public void unloadMenuTextures()
    {
        // Frees the texture but keeps the atlas object and its regions, so loadMenuTextures can
        // bring it back without building it again.
        menuTextureAtlas.unload();
    }

    /**
     * Needs a scene loader to have run first: gameTextureAtlas, gameTextureAtlas2 and
     * backButtonAtlas are dereferenced without a null check.
     */
    public void unloadGameTextures() {
        // The pair of the scene loaders, as unloadMenuTextures is of loadMenuTextures. The emotions
        // and days loaders set no third page, so it stays null until another loader sets it.
        gameTextureAtlas.unload();
        gameTextureAtlas2.unload();
        // When emotions or days are loaded after another scene, this field still refers to that
        // earlier scene's third page, and that page is unloaded here as well.
        if (gameTextureAtlas3 != null) {
            gameTextureAtlas3.unload();
        }
        // Unloads only the back-button atlas made by the most recent scene loader, since each call
        // replaced the reference.
        backButtonAtlas.unload();
    }
}
