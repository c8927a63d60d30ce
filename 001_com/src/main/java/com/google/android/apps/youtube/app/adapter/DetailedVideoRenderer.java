/*
 * Binds a video's owner, details line, divider and duration badge to a grid item view, then lets
 * BaseVideoRenderer set the title and formatted duration. Playable videos, and live videos still
 * processing, get a two-line title, a visible badge and a normal-style line giving the view count
 * and upload age. Other videos get a one-line title, a hidden badge and an italic explanation of
 * their state on up to two lines, and the title and details text colors are swapped.
 */
package com.google.android.apps.youtube.app.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.youtube.core.utils.TimeUtil;
import com.google.android.apps.youtube.datalib.model.gdata.Video;
import com.google.android.youtube.R;

final class DetailedVideoRenderer extends BaseVideoRenderer {

  private final TextView ownerView;
  private final TextView detailsView;
  private final View divider;
  private final TextView badgeView;

  /**
   * Constructor, meant to be called only by {@link GridRendererFactory}.
   */
  DetailedVideoRenderer(Context context, View itemView, ViewGroup container) {
    super(context, itemView);
    ownerView = (TextView) itemView.findViewById(R.id.author);
    detailsView = (TextView) itemView.findViewById(R.id.details);
    divider = itemView.findViewById(R.id.divider);
    badgeView = (TextView) itemView.findViewById(R.id.duration);
  }

  @Override
  public final View bindView(int position, Object itemObject) {
    Video video = (Video) itemObject;
    return bindVideo(position, video);
  }

  @Override
  public View bindVideo(int position, Video video) {
    ownerView.setText(video.ownerDisplayName);

    // hide divider if there isn't anything on top of the video
    if (divider != null) {
      // Position 0 is the first item, so nothing sits above it and its divider is hidden; views
      // are reused, so both branches must set the visibility.
      if (position == 0) {
        divider.setVisibility(View.GONE);
      } else {
        divider.setVisibility(View.VISIBLE);
      }
    }

    // A live video counts as playable even while its state is still processing.
    boolean playable =
        video.state == Video.State.PLAYABLE
            || (video.state == Video.State.PROCESSING && video.isLive());
    if (playable) {
      titleView.setMaxLines(2);
      badgeView.setVisibility(View.VISIBLE);
      detailsView.setTypeface(detailsView.getTypeface(), Typeface.NORMAL);
      detailsView.setMaxLines(1);
      // formatAge may return null, and the empty string then fills the age placeholder.
      String age = TimeUtil.formatAge(video.uploadedDate, resources);
      // The view count, cast to int, picks the plural form and also fills the second placeholder.
      detailsView.setText(resources.getQuantityString(R.plurals.views_and_age,
          (int) video.viewCount, age == null ? "" : age, video.viewCount));
      titleView.setTextColor(resources.getColor(R.color.text_primary));
      detailsView.setTextColor(resources.getColor(R.color.text_secondary));
    } else {
      titleView.setMaxLines(1);
      badgeView.setVisibility(View.GONE);
      // Each branch sets style, max lines, text and colors, so a recycled view keeps nothing from
      // the video it showed before.
      detailsView.setTypeface(detailsView.getTypeface(), Typeface.ITALIC);
      detailsView.setText(resources.getString(video.state.explanationId));
      detailsView.setMaxLines(2);
      titleView.setTextColor(resources.getColor(R.color.text_secondary));
      detailsView.setTextColor(resources.getColor(R.color.text_primary));
    }

    // The title and duration text are set last, by the base class.
    return super.bindVideo(position, video);
  }
}
