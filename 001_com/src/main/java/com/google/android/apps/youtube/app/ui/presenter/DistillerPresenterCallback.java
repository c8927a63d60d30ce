/*
 * Receives the DistillerItem that the user selected.
 */
package com.google.android.apps.youtube.app.ui.presenter;

import com.google.android.apps.youtube.datalib.distiller.model.DistillerItem;

public abstract interface DistillerPresenterCallback {
  public abstract void onItemSelected(DistillerItem item);
}
