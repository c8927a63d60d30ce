/*
 * Binds a video's owner, divider, duration badge and state explanation to an item view, then lets
 * BaseVideoRenderer set the title and duration text. Playable videos, including live ones still
 * processing, show the owner and badge with a two-line title. Other videos hide the owner and
 * badge, use a one-line title and show the explanation string for their state. The explanation
 * view is inflated from a ViewStub the first time an unplayable video is bound, unless the layout
 * already contains it.
 */
package com.google.android.apps.youtube.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import com.google.android.apps.youtube.datalib.model.gdata.Video;
import com.google.android.youtube.R;

final class StatusVideoRenderer extends BaseVideoRenderer {
  private final TextView ownerView;
  private final View divider;
  private final TextView badgeView;
  /**
   * Not final: it stays null until the stub is inflated, and the inflated view is then kept for
   * later binds.
   */
  private TextView explanationView;

  /**
   * Constructor, meant to be called only by {@link DetailRendererFactory}.
   */
  StatusVideoRenderer(Context context, View itemView, ViewGroup container) {
    super(context, itemView);
    ownerView = (TextView) itemView.findViewById(R.id.author);
    divider = itemView.findViewById(R.id.divider);
    badgeView = (TextView) itemView.findViewById(R.id.duration);
    explanationView = (TextView) itemView.findViewById(R.id.state_explanation);
  }

  @Override
  public final View bindView(int position, Object itemObject) {
    Video video = (Video) itemObject;
    return bindVideo(position, video);
  }

  @Override
  public View bindVideo(int index, Video video) {
    ownerView.setText(video.ownerDisplayName);

    // hide divider if there isn't anything on top of the video
    if (divider != null) {
      // Index 0 is the top item and gets no divider; both branches set visibility because views
      // are recycled.
      if (index == 0) {
        divider.setVisibility(View.GONE);
      } else {
        divider.setVisibility(View.VISIBLE);
      }
    }

    boolean playable =
        video.state == Video.State.PLAYABLE
            || (video.state == Video.State.PROCESSING && video.isLive());
    if (playable) {
      titleView.setMaxLines(2);
      badgeView.setVisibility(View.VISIBLE);
      titleView.setTextColor(resources.getColor(R.color.title_playable));
      ownerView.setVisibility(View.VISIBLE);
      // Hidden only if it exists, because a stub that was never inflated shows nothing.
      if (explanationView != null) {
        explanationView.setVisibility(View.GONE);
      }
    } else {
      titleView.setMaxLines(1);
      badgeView.setVisibility(View.GONE);
      titleView.setTextColor(resources.getColor(R.color.title_unplayable));
      ownerView.setVisibility(View.GONE);
      String explanation = resources.getString(video.state.explanationId);

      if (explanationView == null) {
        // A ViewStub can inflate only once, so the result is cached in the field; layouts without
        // state_explanation must provide this stub id.
        ViewStub explanationViewSub = (ViewStub) itemView.findViewById(R.id.state_explanation_stub);
        explanationView = (TextView) explanationViewSub.inflate();
      }

      explanationView.setText(explanation);
      explanationView.setVisibility(View.VISIBLE);
    }

    return super.bindVideo(index, video);
  }
}
