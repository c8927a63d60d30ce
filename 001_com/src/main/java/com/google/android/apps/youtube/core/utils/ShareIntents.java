package com.google.android.apps.youtube.core.utils;

import android.app.Activity;
import android.content.Intent;

import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.datalib.model.gdata.Video;
import com.google.android.youtube.R;
import com.google.feed.Response;

/** Shares a video as text: its title as the subject, its watch address as the text. */
public final class ShareIntents {

  private ShareIntents() {
  }

  /** Lets the user pick the app that sends the title and the address. */
  public static void share(Activity activity, String title, String url) {
    Intent intent = new Intent(Intent.ACTION_SEND)
        .setType("text/plain")
        .putExtra(Intent.EXTRA_SUBJECT, title)
        .putExtra(Intent.EXTRA_TEXT, Preconditions.checkNotEmpty(url));
    activity.startActivity(
        Intent.createChooser(intent, activity.getString(R.string.menu_share_video)));
  }

  public static void share(Activity activity, Video video) {
    share(activity, video.title, Util.getWatchUrl(video.id));
  }

  /** A video of the data API: its id is {@code h()}. */
  public static void share(Activity activity, Response video) {
    share(activity, video.getTitle(), Util.getWatchUrl(video.h()));
  }
}
