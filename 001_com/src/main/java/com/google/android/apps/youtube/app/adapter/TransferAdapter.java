/*
 * List adapter over MediaItems that can refresh one transfer in place. refreshTransfer asks the
 * factory whether the transfer is handled. If it is, the method replaces every item equal to a
 * MediaItem that wraps that transfer, and it returns the factory's answer either way.
 */
package com.google.android.apps.youtube.app.adapter;

import android.content.Context;

import com.google.android.apps.youtube.app.ui.MediaItem;
import com.google.android.apps.youtube.datalib.model.transfer.Transfer;

/**
 * An adapter for {@link Transfer}s that knows how to directly refresh a specific transfer.
 */
public final class TransferAdapter extends ListAdapterBase {
  private final HybridRendererFactory factory;

  public TransferAdapter(
    Context context,
    int resourceId,
    HybridRendererFactory factory) {
    super(context, resourceId, factory);
    this.factory = factory;
  }

  public final boolean refreshTransfer(Transfer transfer) {
    boolean isHandled = factory.shouldHandleTransfer(transfer);
    if (isHandled) {
      MediaItem mediaItem = MediaItem.ofTransfer(transfer);

      // Does not stop at the first match, so all equal items are replaced.
      for (int i = 0; i < getCount(); i++) {
        if (((MediaItem) getItem(i)).equals(mediaItem)) {
          replaceItem(i, mediaItem);
        }
      }
    }

    return isHandled;
  }
}
