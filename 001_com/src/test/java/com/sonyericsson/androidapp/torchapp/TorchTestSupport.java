package com.sonyericsson.androidapp.torchapp;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.sonyericsson.androidapp.torchapp.core.Led;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

/**
 * Shared set-up of the torch tests, used as a rule: LedTasks run at once, each test gets its own
 * Led and closes it; helpers for the host's camera and for presses.
 */
public final class TorchTestSupport extends ExternalResource {

    public static final String CAMERA = "0";

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    @Override
    protected void before() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        ReflectionHelpers.setStaticField(Led.class, "led", null);
    }

    @Override
    protected void after() {
        Led.getLed(context()).closeLed();
    }

    /** The host's camera service gets a back camera with a flash. */
    public static void addFlashCamera() {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf(context().getSystemService(CameraManager.class)).addCamera(CAMERA, characteristics);
    }

    public static boolean torchLit() {
        return shadowOf(context().getSystemService(CameraManager.class)).getTorchMode(CAMERA);
    }

    /** Presses the view for the given time (the app reads the wall clock), then runs what it posted. */
    public static void press(View view, long millis) throws InterruptedException {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        Thread.sleep(millis);
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, for at most thirty seconds. */
    public static boolean await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 3000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        return condition.getAsBoolean();
    }

    public static int drawableOf(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }
}
