/*
 * Keeps the comment list for the info pane's comments view and turns each comment into a text row;
 * setComments swaps in a new list and tells the view to redraw.
 */
package com.google.android.apps.youtube.app.fragments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.google.android.apps.youtube.datalib.distiller.model.TopLevelComment;
import com.google.android.apps.youtube.datalib.distiller.model.VideoComments;

import java.util.Collections;
import java.util.List;

/** The comments of the info pane's video: one row a comment, its author and text. */
final class VideoInfoCommentsAdapter extends BaseAdapter {
  private final LayoutInflater inflater;
  /**
   * Empty at first, so the list shows no rows before comments arrive.
   */
  private List<TopLevelComment> comments = Collections.emptyList();

  VideoInfoCommentsAdapter(Context context) {
    inflater = LayoutInflater.from(context);
  }

  void setComments(VideoComments videoComments) {
    comments = videoComments.getComments();
    notifyDataSetChanged();
  }

  @Override public int getCount() {
    return comments.size();
  }

  @Override public Object getItem(int position) {
    return comments.get(position);
  }

  @Override public long getItemId(int position) {
    return position;
  }

  @Override public View getView(int position, View convertView, ViewGroup parent) {
    // Every row uses the same one-text layout, so a recycled view is a TextView and is reused as
    // is.
    TextView row = (TextView) (convertView != null ? convertView
        : inflater.inflate(android.R.layout.simple_list_item_1, parent, false));
    TopLevelComment comment = comments.get(position);
    // A title T and a subtitle S give the row text "T: S".
    row.setText(comment.getTitle() + ": " + comment.getSubtitle());
    return row;
  }
}
