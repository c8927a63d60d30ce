package com.google.android.apps.youtube.app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.youtube.core.adapter.ListAdapter2;
import com.google.android.apps.youtube.datalib.model.gdata.Video;
import com.google.android.youtube.R;

/**
 * A list of one's own videos: each row its title and its privacy (icon and label), the row's views
 * kept by its PrivacyViewHolder.
 */
public class VideoListAdapter extends ListAdapter2 {
  private final LayoutInflater inflater;

  public VideoListAdapter(Context context) {
    this.inflater = LayoutInflater.from(context);
  }

  @Override
  public View getView(int position, View view, ViewGroup parent) {
    if (view == null) {
      view = inflater.inflate(R.layout.privacy_video_item, parent, false);
      view.setTag(new PrivacyViewHolder(this, view));
    }
    Video video = (Video) getItem(position);
    ((TextView) view.findViewById(R.id.title)).setText(video.title);
    ((PrivacyViewHolder) view.getTag()).setPrivacy(video.privacy);
    return view;
  }
}
