/*
 * Renders a media item that holds either a video or a transfer: it switches which info views are
 * shown and then delegates to the matching renderer. The factory builds it with one renderer of
 * each kind, both made for the same item view. For a video it hides the progress bar and the views
 * with ids size and status, and shows those with ids duration, details and video_metadata. For a
 * transfer it does the reverse.
 */
package com.google.android.apps.youtube.app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.apps.youtube.app.ui.MediaItem;
import com.google.android.youtube.R;

/**
 * Relays {@code #bindView} calls to either one of two {@link EventItemRenderer}s based on
 * whether the {@link MediaItem} they get passed holds a video or a transfer.
 */
final class HybridRenderer implements EventItemRenderer {
  final HybridRendererFactory parent;
  private final EventItemRenderer videoRenderer;
  private final EventItemRenderer transferRenderer;

  private final View rootView;
  public final ProgressBar progressBar;
  public final TextView titleView;
  public final TextView durationView;
  private final TextView statusView;
  private final TextView subtitleView;

  @Override
  public final View bindView(int position, Object itemObject) {
    MediaItem mediaItem = (MediaItem) itemObject;
    View convertView;

    // Visibility is switched before delegating, and the view returned is whatever the chosen
    // renderer returns.
    if (mediaItem.hasVideo()) {
      setPrimaryVisibility(View.GONE);
      setSecondaryVisibility(View.VISIBLE);
      convertView = videoRenderer.bindView(position, mediaItem.video);
    } else {
      setPrimaryVisibility(View.VISIBLE);
      setSecondaryVisibility(View.GONE);
      convertView = transferRenderer.bindView(position, mediaItem.transfer);
    }

    return convertView;
  }

  HybridRenderer(
      HybridRendererFactory parent,
      View parentView,
      ViewGroup convertView,
      EventItemRenderer videoRenderer,
      EventItemRenderer transferRenderer) {
    this.parent = parent;
    this.videoRenderer = videoRenderer;
    this.transferRenderer = transferRenderer;

    // Every lookup goes through the item_info subtree; the fields do not match their ids:
    // titleView holds R.id.size, durationView R.id.status and statusView R.id.duration.
    rootView = parentView.findViewById(R.id.item_info);
    progressBar = (ProgressBar) rootView.findViewById(R.id.progress);
    titleView = (TextView) rootView.findViewById(R.id.size);
    durationView = (TextView) rootView.findViewById(R.id.status);
    statusView = (TextView) rootView.findViewById(R.id.duration);
    subtitleView = (TextView) rootView.findViewById(R.id.details);
  }

  private void setPrimaryVisibility(int visibility) {
    setViewVisibility(progressBar, visibility);
    setViewVisibility(durationView, visibility);
    setViewVisibility(titleView, visibility);
  }

  private void setSecondaryVisibility(int visibility) {
    setViewVisibility(statusView, visibility);
    setViewVisibility(subtitleView, visibility);
    // The video metadata view is looked up on every call rather than being kept in a field.
    setViewVisibility(rootView.findViewById(R.id.video_metadata), visibility);
  }

  /**
   * Accepts null, so layouts that lack any of these ids still bind.
   */
  private static void setViewVisibility(View view, int visibility) {
    if (view != null) {
      view.setVisibility(visibility);
    }
  }
}
