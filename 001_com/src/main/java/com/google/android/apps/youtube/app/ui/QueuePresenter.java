/*
 * Keeps the queue's ids and a load counter. Each clear, and each setVideoIds after activate,
 * raises the counter, and a response touches the list only while its captured count still matches,
 * so only the latest request can fill the rows. Rows are rebuilt in the queue's own order, and ids
 * the feed did not return are dropped. A tap hands the whole id list and the tapped video's index
 * to the RemoteControl.
 */
package com.google.android.apps.youtube.app.ui;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.google.android.apps.youtube.app.AppSettings;
import com.google.android.apps.youtube.app.adapter.ListAdapterBase;
import com.google.android.apps.youtube.app.remote.RemoteControl;
import com.google.android.apps.youtube.common.async.Callback;
import com.google.android.apps.youtube.common.async.ImageLoaders;
import com.google.android.apps.youtube.core.Analytics;
import com.google.android.apps.youtube.core.async.GDataRequestFactory;
import com.google.android.apps.youtube.core.async.RequestHandle;
import com.google.android.apps.youtube.core.ui.PagedListView;
import com.google.android.apps.youtube.datalib.legacy.model.Page;
import com.google.android.apps.youtube.datalib.model.gdata.Video;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows a queue of video ids as rows of their videos, loaded in one page of the GData "videos"
 * feed (parameter "ids", paged by the request factory); a tap on a row plays the queue from that video on the remote screen.
 * It loads nothing until activated.
 */
public final class QueuePresenter implements AdapterView.OnItemClickListener {
  private final Activity activity;
  private final PagedListView listView;
  private final ListAdapterBase adapter;
  private final RequestHandle requester;
  private final GDataRequestFactory requestFactory;
  private final RemoteControl remoteControl;
  /**
   * Replaced by a copy on each setVideoIds, so later changes to the caller's list do not reach it.
   */
  private List<String> videoIds = Collections.emptyList();
  /**
   * Set by activate and never cleared in this class.
   */
  private boolean active;
  /**
   * Counts loads started and clears. A callback compares it with the value it captured to tell
   * whether it is still current.
   */
  private int loads;

  public QueuePresenter(Activity activity, PagedListView listView, ListAdapterBase adapter,
      RequestHandle requester, GDataRequestFactory requestFactory, AppSettings navigator,
      Analytics analytics, RemoteControl remoteControl) {
    this.activity = activity;
    this.listView = listView;
    this.adapter = adapter;
    this.requester = requester;
    this.requestFactory = requestFactory;
    this.remoteControl = remoteControl;
  }

  public void init() {
    listView.setAdapter(adapter);
    listView.setOnItemClickListener(this);
  }

  public void clear() {
    // Raising the counter makes any pending response stale, so it cannot refill the list after the
    // clear.
    loads++;
    videoIds = Collections.emptyList();
    adapter.clear();
  }

  /** Starts showing: the remote screen's queue is loaded now. */
  public void activate() {
    active = true;
    setVideoIds(remoteControl.getVideoIds());
  }

  public void setVideoIds(List<String> ids) {
    // The ids are kept even while inactive, but activate replaces them with the remote screen's
    // ids anyway.
    videoIds = new ArrayList<String>(ids);
    if (!active) {
      return;
    }
    final int load = ++loads;
    final List<String> wanted = videoIds;
    // An empty queue sends no request; the list is emptied and shown as content.
    if (wanted.isEmpty()) {
      adapter.clear();
      listView.showContent();
      return;
    }
    listView.showProgress();
    // All ids go in one request as a single comma-joined "ids" parameter, for example a,b,c.
    requester.request(requestFactory.playlistVideosRequest(Uri.parse("videos").buildUpon()
        .appendQueryParameter("ids", TextUtils.join(",", wanted)).build()),
        ImageLoaders.wrap(activity, new Callback() {
          @Override public void onResponse(Object request, Object response) {
            if (load != loads) {
              return;
            }
            Map<String, Video> videos = new HashMap<String, Video>();
            // Keyed by id, so the response's order does not matter.
            for (Object entry : (Page) response) {
              videos.put(((Video) entry).id, (Video) entry);
            }
            adapter.clear();
            // For queue b,a,c and a response holding a and b, the rows are b then a, and c is left
            // out. A repeated id in the queue gives a repeated row.
            for (String id : wanted) {
              if (videos.containsKey(id)) {
                adapter.append(videos.get(id));
              }
            }
            listView.showContent();
          }

          @Override public void onError(Object request, Exception exception) {
            // A stale error is ignored, so it cannot cover rows from a newer load.
            if (load == loads) {
              listView.showError();
            }
          }
        }));
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    Object item = parent.getItemAtPosition(position);
    if (item instanceof Video) {
      // indexOf finds the first match, so with a repeated id the queue starts from its first copy.
      // videoIds is the latest list given, which may be newer than the rows on screen.
      remoteControl.setPlaylist(videoIds, videoIds.indexOf(((Video) item).id));
      // The playlist cues the row's video; the TV plays it from there.
      remoteControl.play();
    }
  }
}
