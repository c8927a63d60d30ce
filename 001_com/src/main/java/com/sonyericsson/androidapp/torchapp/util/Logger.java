/*
 * Sends a debug message to the Android log under one fixed tag.
 */
package com.sonyericsson.androidapp.torchapp.util;

import android.util.Log;

public class Logger {

    private static final String TAG = "TorchApp";

    public static void D(String msg) {
        Log.d(TAG, msg);
    }
}
