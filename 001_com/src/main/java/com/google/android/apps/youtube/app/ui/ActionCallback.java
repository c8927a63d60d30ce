/*
 * One-method callback interface whose onDone takes no arguments and returns nothing.
 */
package com.google.android.apps.youtube.app.ui;

public interface ActionCallback {
    void onDone();
}
