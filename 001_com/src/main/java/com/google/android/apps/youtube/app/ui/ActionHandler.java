/*
 * Adds a video to the user's watch-later list or to a playlist by posting an Atom entry holding
 * the video's id to that list's feed on the executor. The HTTP outcome picks the toast, which is
 * shown back on the activity's UI thread. Analytics hears the action when it is asked for,
 * whatever the outcome.
 */
package com.google.android.apps.youtube.app.ui;

import android.app.Activity;
import android.net.Uri;

import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.core.Analytics;
import com.google.android.apps.youtube.core.utils.ToastUtil;
import com.google.android.apps.youtube.datalib.legacy.model.Playlist;
import com.google.android.youtube.R;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;

import java.util.concurrent.Executor;

/**
 * Carries out the item actions of the action menus: a video goes to the watch-later list or into
 * a playlist. Each action is one GData entry posted to its feed; the outcome shows as a toast.
 */
public class ActionHandler {

  private final Activity activity;
  private final HttpClient httpClient;
  private final Uri apiBaseUri;
  private final Executor executor;
  private final Analytics analytics;

  public ActionHandler(Activity activity, HttpClient httpClient, Uri apiBaseUri,
      Executor executor, Analytics analytics) {
    this.activity = Preconditions.checkNotNull(activity);
    this.httpClient = Preconditions.checkNotNull(httpClient);
    this.apiBaseUri = Preconditions.checkNotNull(apiBaseUri);
    this.executor = Preconditions.checkNotNull(executor);
    this.analytics = Preconditions.checkNotNull(analytics);
  }

  /** Adds the video to the user's watch-later list. */
  public void handleVideoId(String videoId) {
    analytics.trackEvent("AddToWatchLater");
    // The path is added as already encoded, giving <base>/feeds/api/users/default/watch_later.
    post(apiBaseUri.buildUpon().appendEncodedPath("feeds/api/users/default/watch_later").build(),
        videoId, R.string.added_to_watch_later);
  }

  /** Adds the video to the given playlist. */
  public void handleVideoIdInPlaylist(String videoId, Playlist playlist) {
    analytics.trackEvent("AddToPlaylist");
    post(playlist.contentUri, videoId, R.string.added_to_playlist);
  }

  private void post(final Uri feed, String videoId, final int doneMessage) {
    // checkNotNull runs here on the caller's thread, so a null id throws before anything is
    // queued.
    final String entry = "<entry xmlns=\"http://www.w3.org/2005/Atom\"><id>"
        + Preconditions.checkNotNull(videoId) + "</id></entry>";
    executor.execute(new Runnable() {
      @Override
      public void run() {
        boolean ok;
        try {
          HttpPost post = new HttpPost(feed.toString());
          post.setEntity(new StringEntity(entry, "UTF-8"));
          post.setHeader("Content-Type", "application/atom+xml");
          HttpResponse response = httpClient.execute(post);
          // Any 2xx status counts: 201 / 100 is 2, while a 404 gives 4 and the failure toast.
          ok = response.getStatusLine().getStatusCode() / 100 == 2;
          if (response.getEntity() != null) {
            // The body is read to its end so the client can release the connection.
            response.getEntity().consumeContent();
          }
        } catch (Exception e) {
          // Any exception, from the network or from building the request, ends in the failure
          // toast rather than escaping the executor.
          ok = false;
        }
        final int message = ok ? doneMessage : R.string.action_failed;
        // Toasts must be shown from the UI thread, not the executor's.
        activity.runOnUiThread(new Runnable() {
          @Override
          public void run() {
            ToastUtil.show(activity, message, 0);
          }
        });
      }
    });
  }
}
