package tr.com.aldato.alper.toddlersflashcards;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tr.com.aldato.alper.toddlersflashcards.scenes.BaseScene;

/**
 * The start, run by `mvn -q test -Dtest=Launch`: MainActivity under Robolectric for 3 s of its
 * clock, printing the scene it shows before and after.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void run() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().start().resume().visible().get();
        print("at start", (BaseScene) activity.getEngine().getScene());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        print("after 3 s", (BaseScene) activity.getEngine().getScene());
    }

    private static void print(String when, BaseScene scene) {
        System.out.println("Scene shown " + when + ": " + scene.getClass().getSimpleName() + " (" + scene.getSceneType() + ")");
    }
}
