/*
 * Drives the torch of the first camera that reports a flash, through one process-wide instance
 * from getLed. openLed stops whatever is running, then either turns the torch on once or starts a
 * thread that steps through the SOS pattern. closeLed and every mode switch go through stop(),
 * which ends that thread before it turns the torch off. getLed, openLed and closeLed are
 * synchronized; currentType and running are volatile so other threads can read them without the
 * lock.
 */
package com.sonyericsson.androidapp.torchapp.core;

import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.os.Message;

import com.sonyericsson.androidapp.torchapp.util.Logger;

/**
 * The camera flash, driven in torch mode. Type 0 is the steady torch, type 1 the SOS signal. Each
 * open and close is told with the update_flash broadcast.
 */
public class Led {

    public static final String ACTION_UPDATE_FLASH = "com.sonyericsson.androidapp.torchapp.update_flash";

    /**
     * One Morse unit in milliseconds; each SOS entry is multiplied by it, so the final 7 is a 1400
     * ms gap.
     */
    private static final long UNIT = 200L;
    /** S, O, S in Morse units, lit and dark in turn; the last pause parts one signal from the next. */
    private static final int[] SOS = {1, 1, 1, 1, 1, 3, 3, 1, 3, 1, 3, 3, 1, 1, 1, 1, 1, 7};

    private static Led led;

    private final Context context;
    private final CameraManager cameraManager;
    private String cameraId;
    private volatile int currentType = 0;
    private volatile boolean running = false;
    private Thread sosThread;

    private Led(Context context) {
        this.context = context;
        cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
    }

    public static synchronized Led getLed(Context context) {
        if (led == null) {
            // The application context is kept because the static instance outlives any single
            // activity.
            led = new Led(context.getApplicationContext());
        }
        return led;
    }

    public int getCurrentType() {
        return currentType;
    }

    public boolean isRunning() {
        return running;
    }

    /**
     * Lights the flash as type 0 or starts the SOS signal as type 1, which posts arg1 1 to the
     * handler at each change, arg2 0 when lit and 1 when dark. Returns false if there is no flash.
     */
    public synchronized boolean openLed(int type, final Handler handler) {
        String id = findFlash();
        if (id == null) {
            return false;
        }
        // A repeat request for the mode already running does nothing; a request for the other mode
        // falls through and replaces it.
        if (running && type == currentType) {
            return true;
        }
        // stop() runs before cameraId is replaced, so the torch goes off on the camera that was
        // lit.
        stop();
        cameraId = id;
        if (type == 1) {
            sosThread = new Thread() {
                public void run() {
                    int step = 0;
                    try {
                        while (!isInterrupted()) {
                            // Even steps are lit and odd steps are dark: step 0 is lit for 200 ms,
                            // step 5 is dark for 600 ms. The 18 entries are an even count, so step
                            // 0 stays lit on every repeat.
                            boolean lit = step % 2 == 0;
                            setTorch(lit);
                            if (handler != null) {
                                Message msg = handler.obtainMessage();
                                msg.arg1 = 1;
                                msg.arg2 = lit ? 0 : 1;
                                handler.sendMessage(msg);
                            }
                            // sleep throws InterruptedException once stop() interrupts the thread,
                            // and the catch below ends it.
                            sleep(SOS[step] * UNIT);
                            step = (step + 1) % SOS.length;
                        }
                    } catch (InterruptedException e) {
                        // closed
                    }
                }
            };
            sosThread.start();
        } else if (!setTorch(true)) {
            return false;
        }
        currentType = type;
        running = true;
        update();
        return true;
    }

    public synchronized void closeLed() {
        // A close while nothing is running returns without sending a broadcast.
        if (!running) {
            return;
        }
        stop();
        update();
    }

    private void stop() {
        if (sosThread != null) {
            sosThread.interrupt();
            try {
                // join waits until the thread has ended, so it cannot turn the torch back on after
                // the off call below.
                sosThread.join();
            } catch (InterruptedException e) {
                // Restores the caller's interrupt flag, which is cleared when join throws.
                Thread.currentThread().interrupt();
            }
            sosThread = null;
        }
        // cameraId is null until the first successful flash lookup.
        if (cameraId != null) {
            setTorch(false);
        }
        running = false;
    }

    private boolean setTorch(boolean on) {
        try {
            cameraManager.setTorchMode(cameraId, on);
            return true;
        } catch (CameraAccessException | IllegalArgumentException e) {
            Logger.D("torch mode failed: " + e);
            return false;
        }
    }

    private String findFlash() {
        try {
            for (String id : cameraManager.getCameraIdList()) {
                Boolean flash = cameraManager.getCameraCharacteristics(id)
                        .get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                // Boolean.TRUE.equals treats a null characteristic as no flash.
                if (Boolean.TRUE.equals(flash)) {
                    return id;
                }
            }
        } catch (CameraAccessException e) {
            Logger.D("no camera: " + e);
        }
        return null;
    }

    private void update() {
        // setPackage limits the broadcast to receivers in this app's own package.
        context.sendBroadcast(new Intent(ACTION_UPDATE_FLASH).setPackage(context.getPackageName()));
    }
}
