package com.google.android.apps.youtube.app.honeycomb.phone;

/**
 * Called once a screen is renamed.
 */
public interface ScreenRenameCallback extends ScreenActionCallback {
}
