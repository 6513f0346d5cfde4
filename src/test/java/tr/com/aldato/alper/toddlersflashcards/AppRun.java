/*
 * Gives each test a freshly set-up MainActivity and helpers. They advance the main Looper's clock,
 * send touches to the content view's first child, and read the engine's scene, its children and
 * logged messages. Time passes only through idle, so the engine's frames, the splash timer and
 * posted ad callbacks run only when a test calls it.
 */
package tr.com.aldato.alper.toddlersflashcards;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Starts MainActivity and drives it as a user would: time on the main Looper, taps on its view. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppRun {

    protected MainActivity activity;
    /**
     * The singleton, so tests read the same regions, camera and ad that the app uses.
     */
    protected final ResourcesManager resources = ResourcesManager.getInstance();

    @Before
    public void startApp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    protected void idle(double seconds) {
        // Rounded to whole milliseconds: idle(2.1) advances 2100 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.round(seconds * 1000)));
    }

    /**
     * Coordinates are view pixels; Engine.onTouch scales them by camera size over view size before
     * the scene sees them.
     */
    protected void touch(int action, float x, float y) {
        ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)
                .dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    protected void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
    }

    protected Scene scene() {
        return activity.getEngine().getScene();
    }

    protected Sprite child(int index) {
        return (Sprite) scene().getChildByIndex(index);
    }

    /** Waits for the menu, then taps menu button 1 to 8: two rows of four, 180 px each. */
    protected Scene open(int button) {
        idle(2.1);
        // 2.1 s passes the 2 s splash timer. For button 6, (5 % 4) = 1 and 5 / 4 = 1, so the tap
        // lands at 305,330.
        tap(105 + 200 * ((button - 1) % 4), 125 + 205 * ((button - 1) / 4));
        return scene();
    }

    protected List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }
}
