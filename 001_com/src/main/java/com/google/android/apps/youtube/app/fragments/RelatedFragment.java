package com.google.android.apps.youtube.app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.youtube.app.AppComponent;
import com.google.android.apps.youtube.app.AppSettings;
import com.google.android.apps.youtube.app.fragments.navigation.PaneDescriptor;
import com.google.android.apps.youtube.app.ui.ActionMenuDialog;
import com.google.android.apps.youtube.app.ui.PagedVideoListController;
import com.google.android.apps.youtube.common.async.ImageLoaders;
import com.google.android.apps.youtube.core.client.GDataClient;
import com.google.android.apps.youtube.core.client.ImageFetcher;
import com.google.android.apps.youtube.core.client.WatchFeature;
import com.google.android.apps.youtube.core.ui.PagedListView;
import com.google.android.youtube.R;

/**
 * The videos related to one video (argument "video_id"): the video's thumbnail, title and
 * uploader on top, then its related videos (a tap plays one); "Play again" plays the video itself.
 */
public class RelatedFragment extends PaneFragment {
  public static final String ARG_VIDEO_ID = "video_id";

  AppSettings navigator;
  String videoId;
  TextView titleView;
  TextView ownerView;
  PagedVideoListController relatedListPresenter;
  GDataClient gdataClient;
  ImageFetcher imageClient;
  RelatedThumbnailCallback thumbnailCallback;

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View root = inflater.inflate(R.layout.related_fragment, container, false);
    AppComponent component = getAppComponent();
    videoId = getArguments().getString(ARG_VIDEO_ID);
    navigator = activity.getNavigator();
    gdataClient = component.getGDataClient();
    imageClient = component.getImageFetcher();
    titleView = (TextView) root.findViewById(R.id.related_title);
    ownerView = (TextView) root.findViewById(R.id.related_owner);
    thumbnailCallback = new RelatedThumbnailCallback(this,
        (ImageView) root.findViewById(R.id.related_thumbnail), (byte) 0);
    root.findViewById(R.id.related_retry).setOnClickListener(new RelatedRetryClickListener(this));
    titleView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        Bundle arguments = new Bundle();
        arguments.putString(VideoInfoFragment.ARG_VIDEO_ID, videoId);
        activity.navigate(new PaneDescriptor(VideoInfoFragment.class, arguments));
      }
    });
    relatedListPresenter = new PagedVideoListController(activity,
        (PagedListView) root.findViewById(R.id.related_list),
        new LibraryListAdapter(activity, new ActionMenuDialog(activity)),
        gdataClient.getRelatedFeed(), component.getConfigProvider(), true, navigator, true,
        WatchFeature.RELATED, activity.getAnalytics(), null);
    gdataClient.requestVideo(videoId,
        ImageLoaders.wrap(activity, new RelatedVideoCallback(this, (byte) 0)));
    return root;
  }

  @Override public CharSequence getTitle() {
    return activity.getString(R.string.related_title);
  }
}
