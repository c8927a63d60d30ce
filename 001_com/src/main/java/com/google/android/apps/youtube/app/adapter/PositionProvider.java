/*
 * Supplies the list index that counts as current.
 */
package com.google.android.apps.youtube.app.adapter;

public interface PositionProvider {
   int getCurrentPosition();
}
