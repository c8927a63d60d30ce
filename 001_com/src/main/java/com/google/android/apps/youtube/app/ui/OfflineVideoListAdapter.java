package com.google.android.apps.youtube.app.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.youtube.common.eventbus.EventBus;
import com.google.android.apps.youtube.core.ConfigProvider;
import com.google.android.apps.youtube.core.adapter.ListAdapter;
import com.google.android.apps.youtube.core.client.ImageFetcher;
import com.google.android.apps.youtube.core.identity.AccountProvider;
import com.google.android.apps.youtube.core.identity.UserAuthenticator;
import com.google.android.apps.youtube.datalib.model.gdata.Video;
import com.google.android.youtube.R;

/** Rows of the videos saved offline: each video's title and uploader. */
public final class OfflineVideoListAdapter extends ListAdapter {
  private final LayoutInflater inflater;

  public OfflineVideoListAdapter(Activity activity, ImageFetcher imageClient,
      AccountProvider accountProvider, UserAuthenticator authenticator, ConfigProvider errorHelper,
      ConfigProvider configProvider, EventBus eventBus) {
    this.inflater = LayoutInflater.from(activity);
  }

  @Override public View getView(int position, View convertView, ViewGroup parent) {
    View row = convertView != null
        ? convertView : inflater.inflate(R.layout.library_item, parent, false);
    Video video = (Video) getItem(position);
    ((TextView) row.findViewById(R.id.library_item_title)).setText(video.title);
    ((TextView) row.findViewById(R.id.library_item_subtitle)).setText(video.ownerDisplayName);
    row.findViewById(R.id.library_item_menu).setVisibility(View.GONE);
    return row;
  }
}
