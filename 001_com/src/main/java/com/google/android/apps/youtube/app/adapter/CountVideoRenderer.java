package com.google.android.apps.youtube.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.youtube.datalib.model.gdata.Video;
import com.google.android.youtube.R;

/**
 * Renders an item view with an uploader name and a count of views. The rendering requires plural
 * rules with key R.plurals.author_and_views where there are two placeholders
 * for the user name and the video's view count.
 */
final class CountVideoRenderer extends BaseVideoRenderer {
  private final TextView countView;
  private final int lines;

  /**
   * Constructor, meant to be called only by {@link LinesRendererFactory}.
   */
  CountVideoRenderer(Context context, View itemView, ViewGroup container, int lines) {
    super(context, itemView);
    countView = (TextView) itemView.findViewById(R.id.author_and_views);
    this.lines = lines;
  }

  @Override
  public final View bindView(int position, Object itemObject) {
    Video video = (Video) itemObject;
    return bindVideo(position, video);
  }

  @Override
  public View bindVideo(int index, Video video) {
    // A non-positive count leaves the title's line setting as it was.
    if (lines > 0) {
      titleView.setLines(lines);
    }

    // The count cast to int only selects the plural form; a count of 1 picks the singular where
    // the locale has one, and the full count fills the text.
    countView.setText(resources.getQuantityString(R.plurals.author_and_views,
        (int) video.viewCount, video.ownerDisplayName, video.viewCount));

    return super.bindVideo(index, video);
  }
}
