/*
 * Receives the Uri that the user picked from a presented item.
 */
package com.google.android.apps.youtube.app.ui.presenter;

import android.net.Uri;

public abstract interface PresenterCallback {
  public abstract void onUriSelected(Uri uri);
}
