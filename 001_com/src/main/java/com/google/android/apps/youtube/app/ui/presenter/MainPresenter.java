/*
 * Binds saved videos into one inflated row, which is registered once with the player session. Each
 * bind fills in the title and uploader, resets the thumbnail to the placeholder, and starts
 * loading the video's thumbnail. It then ties the video to the overflow menu and replaces the
 * session's click listener with one that plays this video. The view returned is whatever the
 * session creates.
 */
package com.google.android.apps.youtube.app.ui.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.youtube.app.AppSettings;
import com.google.android.apps.youtube.app.offline.OfflineController;
import com.google.android.apps.youtube.app.ui.ActionMenuDialog;
import com.google.android.apps.youtube.app.ui.OfflineActionHelper;
import com.google.android.apps.youtube.app.uilib.ImageViewLoader;
import com.google.android.apps.youtube.app.uilib.PresenterContext;
import com.google.android.apps.youtube.common.network.NetworkStatus;
import com.google.android.apps.youtube.core.client.UriPingClient;
import com.google.android.apps.youtube.core.offline.store.OfflineStoreInterface;
import com.google.android.apps.youtube.core.player.PlayerController;
import com.google.android.apps.youtube.datalib.model.gdata.Video;
import com.google.android.youtube.R;

/**
 * A video of a list that plays in place (the saved videos of an offline playlist), in a card: its
 * thumbnail (a placeholder background until the image loads), title and uploader. A tap on the
 * card plays it through the player for the list's feature (source); its menu's "Play" plays it.
 */
final class MainPresenter implements Presenter {
  final PlayerController playerController;
  final String source;
  final View backgroundView;
  final SelectablePresenterView playerSession;
  private final Context context;
  private final UriPingClient pingClient;
  private final View row;
  private final TextView titleView;
  private final TextView ownerView;
  private final View menuView;
  private final ActionMenuDialog menu;

  MainPresenter(Context context, SelectablePresenterView playerSession,
      NetworkStatus networkStatus, AppSettings settings, PlayerController playerController,
      OfflineActionHelper offlineHelper, OfflineController offlineController,
      OfflineStoreInterface offlineStore, UriPingClient pingClient,
      SharedPreferences preferences, String source) {
    this.context = context;
    this.playerSession = playerSession;
    this.playerController = playerController;
    this.pingClient = pingClient;
    this.source = source;
    // The row is inflated only here, so every later bind reuses and overwrites these same views.
    row = LayoutInflater.from(context).inflate(R.layout.inline_video_item, null);
    backgroundView = row.findViewById(R.id.inline_video_thumbnail);
    titleView = (TextView) row.findViewById(R.id.inline_video_title);
    ownerView = (TextView) row.findViewById(R.id.inline_video_owner);
    menuView = row.findViewById(R.id.inline_video_menu);
    // The context must be an Activity, or this cast throws.
    menu = new ActionMenuDialog((Activity) context);
    menu.addItem(R.string.inline_video_play, new VideoIdListener(this));
    // Attached only this once; createView does not attach the row again.
    playerSession.attachView(row);
  }

  @Override
  public View createView(PresenterContext presenterContext, Object item) {
    final Video video = (Video) item;
    titleView.setText(video.title);
    ownerView.setText(video.ownerDisplayName);
    // Both are reset on every bind so a reused row never shows the previous video's picture while
    // the new one loads. With no thumbnail uri, the placeholder simply stays.
    backgroundView.setBackgroundResource(R.color.thumbnail_placeholder);
    ((ImageView) backgroundView).setImageDrawable(null);
    if (video.defaultThumbnailUri != null) {
      // The loader tags the view with this uri and drops any answer for an older one, so a slow
      // load from an earlier bind cannot overwrite this video's picture.
      ImageViewLoader.loadInto(context, pingClient, video.defaultThumbnailUri,
          (ImageView) backgroundView, new ClearBackgroundListener(this, (byte) 0));
    }
    menu.bindTag(menuView, video);
    // Set anew on each bind; the listener captures this video, so a tap plays whichever video was
    // bound last.
    playerSession.setClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        new VideoIdWithSourceListener(MainPresenter.this).onSelected(video);
      }
    });
    return playerSession.createView(presenterContext);
  }
}
