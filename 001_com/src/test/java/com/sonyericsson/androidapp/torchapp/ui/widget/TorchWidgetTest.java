/*
 * Clicks the torch app widget's button while MainActivity is open and checks that the Led, the
 * shadow camera and both displays follow. The widget's button drawable and the activity's torch
 * label must switch on together, then off together. Each display check polls the main looper with
 * await instead of expecting the change at once.
 */
package com.sonyericsson.androidapp.torchapp.ui.widget;

import static com.sonyericsson.androidapp.torchapp.TorchTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.view.View;
import android.widget.TextView;

import com.sonyericsson.androidapp.torchapp.R;
import com.sonyericsson.androidapp.torchapp.TorchTestSupport;
import com.sonyericsson.androidapp.torchapp.core.Led;
import com.sonyericsson.androidapp.torchapp.ui.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
public class TorchWidgetTest {

    @Rule
    public final TorchTestSupport torch = new TorchTestSupport();

    @Test
    public void buttonTogglesTheTorchAndRedrawsInStepWithTheScreen() throws Exception {
        addFlashCamera();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView tvTorch = activity.findViewById(R.id.tv_torch);
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(context()));
        // The shadow manager creates a TorchWidget inflated from widget_torch and returns its id,
        // which every later lookup uses.
        int id = widgets.createWidget(TorchWidget.class, R.layout.widget_torch);
        Led led = Led.getLed(context());
        assertEquals(R.drawable.btn_widgettorch_off, drawableOf(button(widgets, id)));

        button(widgets, id).performClick();
        assertTrue(await(() -> drawableOf(button(widgets, id)) == R.drawable.btn_widgettorch_on));
        assertTrue(led.isRunning());
        assertTrue(torchLit());
        assertTrue(await(() -> activity.getString(R.string.tv_torch_on)
                .equals(tvTorch.getText().toString())));

        button(widgets, id).performClick();
        assertTrue(await(() -> drawableOf(button(widgets, id)) == R.drawable.btn_widgettorch_off));
        assertFalse(led.isRunning());
        assertFalse(torchLit());
        assertTrue(await(() -> activity.getString(R.string.tv_torch_off)
                .equals(tvTorch.getText().toString())));
    }

    private static View button(ShadowAppWidgetManager widgets, int id) {
        // Looks the button up afresh from the widget's current view on each call instead of
        // keeping one reference.
        return widgets.getViewFor(id).findViewById(R.id.btn_widget_torch);
    }
}
