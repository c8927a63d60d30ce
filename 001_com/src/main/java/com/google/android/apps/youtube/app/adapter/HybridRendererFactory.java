/*
 * Builds HybridRenderers, each wrapping one renderer from the video factory and one from the
 * transfer factory, both made for the same item view. It also forwards transfer updates to the
 * transfer factory.
 */
package com.google.android.apps.youtube.app.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.datalib.model.transfer.Transfer;

/**
 * Holds one {@link TransferViewFactory} and one {@link RendererFactory} and knows how to create
 * a {@link HybridRenderer}.
 */
public final class HybridRendererFactory extends DeprecatedRendererBase {
  private final RendererFactory videoRendererFactory;
  private final TransferViewFactory transferRendererFactory;

  public HybridRendererFactory(
      RendererFactory videoRendererFactory,
      TransferViewFactory transferRendererFactory) {
    // Both factories are required; a null one fails here instead of at the first createRenderer
    // call.
    this.videoRendererFactory = Preconditions.checkNotNull(videoRendererFactory,
        "videoRendererFactory cannot be null");
    this.transferRendererFactory = Preconditions.checkNotNull(transferRendererFactory,
        "transferRendererFactory cannot be null");
  }

  @Override
  public final EventItemRenderer createRenderer(View parent, ViewGroup convertView) {
    return new HybridRenderer(this, parent, convertView,
        videoRendererFactory.createRenderer(parent, convertView),
        transferRendererFactory.createRenderer(parent, convertView));
  }

  public final boolean shouldHandleTransfer(Transfer transfer) {
    // Returns whatever updateIfRunning reports; TransferAdapter refreshes its rows only when this
    // is true.
    return transferRendererFactory.updateIfRunning(transfer);
  }
}
