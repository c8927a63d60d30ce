/*
 * Drives MainActivity under Robolectric with simulated presses, then checks the Led, the shadow
 * camera's torch mode and the screen. A tap gives the steady torch (type 0). A one-second hold
 * gives a torch with a shutdown task about a minute out and a running clock. The SOS button gives
 * type 1 and a blinking button. Further tests cover SOS replacing the timed torch and the toast
 * shown when no flash camera exists. The TorchTestSupport rule clears the Led singleton before
 * each test and closes the Led after it.
 */
package com.sonyericsson.androidapp.torchapp.ui;

import static com.sonyericsson.androidapp.torchapp.TorchTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.sonyericsson.androidapp.torchapp.R;
import com.sonyericsson.androidapp.torchapp.TorchTestSupport;
import com.sonyericsson.androidapp.torchapp.core.Led;
import com.sonyericsson.androidapp.torchapp.ui.view.Clock;

import java.time.Instant;
import java.util.HashSet;
import java.util.Set;
import java.util.TimerTask;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;
    private Led led;

    @Rule
    public final TorchTestSupport torch = new TorchTestSupport();

    private void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Fetched through the same getLed(context) call the rule later uses to close it.
        led = Led.getLed(context());
    }

    private View view(int id) {
        return activity.findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private int clockState() {
        // Reads the Clock view's private field "state" by reflection, so renaming that field
        // breaks these tests at run time, not at compile time.
        return ReflectionHelpers.getField(view(R.id.clock), "state");
    }

    @Test
    public void tapSwitchesTheSteadyTorchOnAndOff() throws Exception {
        addFlashCamera();
        start();
        press(view(R.id.btn_torch), 0);
        assertTrue(led.isRunning());
        assertEquals(0, led.getCurrentType());
        assertTrue(torchLit());
        assertEquals(activity.getString(R.string.tv_torch_on), text(R.id.tv_torch));
        assertEquals(activity.getString(R.string.tv_tap_off), text(R.id.tv_tap_torch));

        press(view(R.id.btn_torch), 0);
        assertFalse(led.isRunning());
        assertFalse(torchLit());
        assertEquals(activity.getString(R.string.tv_torch_off), text(R.id.tv_torch));
        assertEquals(activity.getString(R.string.tv_tap_on), text(R.id.tv_tap_torch));
    }

    @Test
    public void holdLightsATimedTorchThatGoesOffAfterOneMinute() throws Exception {
        addFlashCamera();
        start();
        // A 1000 ms press counts as a hold, where the 0 ms presses above count as taps.
        press(view(R.id.btn_torch), 1000);
        assertTrue(torchLit());
        assertEquals(Clock.STATE_RUNNING, clockState());
        TimerTask shutdown = ReflectionHelpers.getField(activity, "timerTask");
        // scheduledExecutionTime is wall-clock time, hence the comparison with Instant.now();
        // accepting anything above 55 s leaves room for the time spent since scheduling.
        long due = shutdown.scheduledExecutionTime() - Instant.now().toEpochMilli();
        assertTrue("shutdown due in " + due + " ms", due > 55000 && due <= 60000);

        // Cancelling first keeps the Timer from firing the task again later; run then performs the
        // shutdown at once, and idle lets the main looper handle whatever it posts.
        shutdown.cancel();
        shutdown.run();
        idle();
        assertFalse(led.isRunning());
        assertFalse(torchLit());
        assertEquals(Clock.STATE_OFF, clockState());
        assertEquals(activity.getString(R.string.tv_torch_off), text(R.id.tv_torch));
    }

    @Test
    public void sosBlinksAndALongPressStopsItOnlyAfterTwoSeconds() throws Exception {
        addFlashCamera();
        start();
        View sos = view(R.id.btn_SOS);
        press(sos, 0);
        assertTrue(led.isRunning());
        assertEquals(1, led.getCurrentType());
        Set<Integer> shown = new HashSet<>();
        // Samples the button's background on each looper turn until both the flash and the on
        // drawables have been seen.
        assertTrue("the button blinks", await(() -> {
            shown.add(drawableOf(sos));
            return shown.containsAll(Set.of(R.drawable.btn_sos_flash, R.drawable.btn_sos_on));
        }));

        press(sos, 1000);
        assertTrue("stop within 2 s of the start is ignored", led.isRunning());

        press(sos, 1100);
        assertFalse(led.isRunning());
        assertFalse(torchLit());
        assertEquals(R.drawable.btn_sos_off, drawableOf(sos));
    }

    @Test
    public void sosTakesOverFromTheTorchAndATorchTapLeavesSosRunning() throws Exception {
        addFlashCamera();
        start();
        press(view(R.id.btn_torch), 1000);
        press(view(R.id.btn_SOS), 0);
        assertEquals(1, led.getCurrentType());
        // SOS replaced the timed torch, so the clock and the torch label were reset as well.
        assertEquals(Clock.STATE_OFF, clockState());
        assertEquals(activity.getString(R.string.tv_torch_off), text(R.id.tv_torch));

        press(view(R.id.btn_torch), 0);
        assertTrue(led.isRunning());
        assertEquals(1, led.getCurrentType());
    }

    @Test
    public void withoutAFlashOnlyTheToastShows() throws Exception {
        start();
        press(view(R.id.btn_torch), 0);
        // With no camera registered, the press only ends in the unavailable toast, and the Led,
        // label and clock stay off.
        assertEquals(activity.getString(R.string.toast_led_unavailable), ShadowToast.getTextOfLatestToast());
        assertFalse(led.isRunning());
        assertEquals(activity.getString(R.string.tv_torch_off), text(R.id.tv_torch));
        assertEquals(Clock.STATE_OFF, clockState());
        assertNull(ReflectionHelpers.getField(activity, "timerTask"));
    }
}
