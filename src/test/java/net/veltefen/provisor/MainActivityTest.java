/*
 * Checks under Robolectric that MainActivity keeps the screen on and enters sticky immersive
 * fullscreen once set up, and that it reapplies those UI flags only when window focus returns.
 */
package net.veltefen.provisor;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static final int FLAGS = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        | View.SYSTEM_UI_FLAG_FULLSCREEN
        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;

    /**
     * JUnit makes a new test instance per method, so each test gets its own fully set-up activity.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final View decorView = activity.getWindow().getDecorView();

    @Test
    public void start() {
        int keepScreenOn = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        // Masking isolates the keep-screen-on bit, so other window flags don't break the equality.
        assertEquals(keepScreenOn, activity.getWindow().getAttributes().flags & keepScreenOn);
        assertEquals(FLAGS, decorView.getSystemUiVisibility());
    }

    @Test
    public void focusRegained() {
        // Clearing first proves the later restore comes from regaining focus, not from startup.
        decorView.setSystemUiVisibility(0);
        activity.onWindowFocusChanged(false);
        assertEquals(0, decorView.getSystemUiVisibility());
        activity.onWindowFocusChanged(true);
        assertEquals(FLAGS, decorView.getSystemUiVisibility());
    }
}
