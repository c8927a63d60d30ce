package com.google.android.apps.youtube.app.adapter;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.youtube.core.utils.ScreenUtil;
import com.google.android.apps.youtube.datalib.model.gdata.Video;
import com.google.android.youtube.R;

/**
 * Renders an item view with the title, the uploader and count of views, and the duration for
 * playable videos. The rendering requires plural rules with key R.plurals.author_and_views
 * where there are two placeholders for the user name and the video's view count.
 */
final class OrientationVideoRenderer extends BaseVideoRenderer {
  private final TextView countView;

  /**
   * Constructor, meant to be called only by {@link ListRendererFactory}.
   */
  OrientationVideoRenderer(Context context, View itemView, ViewGroup container) {
    super(context, itemView);
    countView = (TextView) itemView.findViewById(R.id.author_and_views);
  }

  @Override
  public final View bindView(int position, Object itemObject) {
    Video video = (Video) itemObject;
    return bindVideo(position, video);
  }

  /**
   * In landscape orientation or on a large screen the title view covers two lines.
   */
  @Override
  public View bindVideo(int index, Video video) {
    // Otherwise the title's line count is left as the layout or an earlier binding set it.
    if (resources.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ||
        ScreenUtil.isLargeScreen(context)) {
      titleView.setLines(2);
    }

    // The int cast of the view count only picks the plural form; the full count fills the text.
    countView.setText(resources.getQuantityString(R.plurals.author_and_views,
        (int) video.viewCount, video.ownerDisplayName, video.viewCount));

    boolean playable =
        video.state == Video.State.PLAYABLE
            || (video.state == Video.State.PROCESSING && video.isLive());
    // Unplayable videos hide the duration view, which still receives the duration text from the
    // base class.
    itemView.findViewById(R.id.duration).setVisibility(playable ? View.VISIBLE : View.GONE);

    return super.bindVideo(index, video);
  }
}
