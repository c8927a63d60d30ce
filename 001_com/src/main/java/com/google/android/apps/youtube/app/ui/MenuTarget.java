/*
 * Empty marker type held, but never called, by ActionMenuDialog.
 */
package com.google.android.apps.youtube.app.ui;

public abstract interface MenuTarget {
}
