/*
 * An item that exposes its view and reports whether it is active.
 */
package com.google.android.apps.youtube.app.adapter;

import android.view.View;

public interface ItemView {
   View getView();

   boolean isActive();
}
