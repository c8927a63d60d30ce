package com.google.android.apps.youtube.app.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.youtube.common.time.TimeFormatter;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.datalib.model.gdata.Video;
import com.google.android.youtube.R;

/**
 * Base class for binding routines for renderers that render videos.
 */
abstract class BaseVideoRenderer implements EventItemRenderer {
  protected final Context context;
  protected final Resources resources;
  protected final View itemView;
  protected final TextView titleView;
  protected final TextView subtitleView;

  @Override
  public View bindView(int itemIndex, Object itemObject) {
    Video video = (Video) itemObject;
    return bindVideo(itemIndex, video);
  }

  /**
   * Clients of this class should implement the binding routine that uses
   * {@link #context}, {@link #resources}, {@link #itemView}, {@link #titleView},
   * {@link #subtitleView}, etc., to appropriately bind {@link View} items related to a particular
   * video with their current state.
   * 
   * @param index position in the underlying {@link android.widget.Adapter}.
   * @param video the model to bind the renderer to.
   * 
   * @return the view to be displayed in a particular position and linked to the supplied video.
   */
  public View bindVideo(int index, Video video) {
    // Subclasses call this last, after their own bindings; it sets the title and duration text and
    // returns the item view.
    titleView.setText(video.title);
    subtitleView.setText(TimeFormatter.formatDuration(video.duration, 3));
    return itemView;
  }

  /**
   * Sets up the basics for a video list item view: the title and duration text views.
   * 
   * @param itemView the item {@link View} to be populated.
   */
  BaseVideoRenderer(Context context, View itemView) {
    // Fails at construction, not at first bind, when the context or the title or duration view is
    // missing.
    this.context = Preconditions.checkNotNull(context);
    this.resources = context.getResources();

    this.itemView = itemView;
    this.titleView = Preconditions.checkNotNull((TextView) this.itemView.findViewById(R.id.title));
    this.subtitleView = Preconditions.checkNotNull((TextView) this.itemView.findViewById(R.id.duration));
  }
}
