/*
 * Binds a video's thumbnail through a FadeInThumbnailRenderer and manages an overlay, a framed
 * background and a state badge around it. Each bind cancels any pending background clear, hides
 * the overlay and restores the placeholder background. While the thumbnail loads the overlay is
 * shown, and when loading ends ClearBackgroundTask is posted to clear the background. Unplayable
 * videos show a state badge, which is inflated from a stub when first needed.
 */
package com.google.android.apps.youtube.app.adapter;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.datalib.model.gdata.Video;
import com.google.android.youtube.R;

public final class ThumbnailRenderer implements EventItemRenderer, ThumbnailRenderListener {
  private final View rootView;
  private final FadeInThumbnailRenderer renderer;
  private final Runnable hideTask;
  private ImageView thumbnailView;
  private final ImageView overlayView;
  /**
   * Package-visible so ClearBackgroundTask can reach it.
   */
  final View backgroundView;

  @Override
  public final View bindView(int itemIndex, Object itemObject) {
    Video video = (Video) itemObject;

    // Removes a clear still queued from an earlier video, so it cannot wipe the background
    // restored below.
    rootView.removeCallbacks(hideTask);
    if (overlayView != null) {
      overlayView.setVisibility(View.GONE);
    }
    if (backgroundView != null) {
      backgroundView.setBackgroundResource(R.drawable.thumbnail_background);
    }

    renderer.bindView(itemIndex, video);

    boolean playable =
        video.state == Video.State.PLAYABLE
            || (video.state == Video.State.PROCESSING && video.isLive());
    if (playable) {
      if (thumbnailView != null) {
        thumbnailView.setVisibility(View.GONE);
      }
    } else {
      // The stub inflates only once; after that the inflated badge is kept in thumbnailView.
      if (thumbnailView == null) {
        ViewStub thumbnailViewSub = (ViewStub) rootView.findViewById(R.id.state_badge_stub);
        thumbnailView = (ImageView) thumbnailViewSub.inflate();
      }
      thumbnailView.setVisibility(View.VISIBLE);
    }

    return rootView;
  }

  public ThumbnailRenderer(FadeInThumbnailRenderer renderer, View rootView) {
    this.rootView = Preconditions.checkNotNull(rootView);
    this.renderer = Preconditions.checkNotNull(renderer);
    this.thumbnailView = (ImageView) rootView.findViewById(R.id.state_badge);
    this.overlayView = (ImageView) rootView.findViewById(R.id.thumbnail_overlay);
    this.backgroundView = rootView.findViewById(R.id.thumbnail_frame);

    // Registers as listener only when there is an overlay or background to manage.
    if (overlayView != null || backgroundView != null) {
      renderer.setListener(this);
    }
    this.hideTask = new ClearBackgroundTask(this);
  }

  @Override
  public final void onThumbnailStart() {
    if (overlayView != null) {
      overlayView.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public final void onThumbnailEnd() {
    // Posted rather than run inline, so bindView can cancel it if the view is rebound first.
    rootView.post(hideTask);
  }
}
