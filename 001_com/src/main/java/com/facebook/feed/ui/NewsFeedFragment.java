package com.facebook.feed.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

/**
 * The news feed tab: the feed's stories in a list.
 */
public class NewsFeedFragment extends BaseFeedFragment {
  private ListView listView;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    listView = new ListView(getContext());
    return listView;
  }
}
