package com.google.android.apps.youtube.app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.youtube.R;

/** The views of a collection's row: its title and the box of its videos. */
public final class CollectionItemViewHolder {
  public final TextView title;
  final ViewGroup videos;

  CollectionItemViewHolder(View view) {
    this.title = (TextView) view.findViewById(R.id.collection_title);
    this.videos = (ViewGroup) view.findViewById(R.id.collection_videos);
  }
}
