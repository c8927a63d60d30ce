/*
 * Item callback that hands a selected Transfer from the uploads list to the fragment's transfer
 * handler.
 */
package com.google.android.apps.youtube.app.fragments;

import com.google.android.apps.youtube.app.ui.ItemCallback;
import com.google.android.apps.youtube.datalib.model.transfer.Transfer;

final class MyUploadsTransferListener implements ItemCallback {

  final MyUploadsFragment fragment;

  MyUploadsTransferListener(MyUploadsFragment fragment) {
    this.fragment = fragment;
  }

  public void onSelected(Object item) {
    // Items must be Transfer instances; anything else throws ClassCastException.
    Transfer transfer = (Transfer) item;
    this.fragment.transferHandler.onTransferSelected(transfer);
  }
}
