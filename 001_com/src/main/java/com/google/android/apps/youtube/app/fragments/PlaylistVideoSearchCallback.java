/*
 * Scans a playlist page by page for the fragment's target video, counting positions across pages
 * in index. When the video is found, it plays the playlist from that position. Otherwise it
 * requests the next page through the same handle, and calls PlaylistFragment's access$2400 hook
 * when the pages, the configured limit or the request run out.
 */
package com.google.android.apps.youtube.app.fragments;

import android.net.Uri;

import com.google.android.apps.youtube.common.async.Callback;
import com.google.android.apps.youtube.common.async.ImageLoaders;
import com.google.android.apps.youtube.core.async.GDataRequest;
import com.google.android.apps.youtube.core.async.RequestHandle;
import com.google.android.apps.youtube.core.client.WatchFeature;
import com.google.android.apps.youtube.datalib.legacy.model.Page;
import com.google.android.apps.youtube.datalib.model.gdata.Video;
import com.google.android.youtube.R;

import java.util.List;

final class PlaylistVideoSearchCallback implements Callback {

  final PlaylistFragment fragment;
  final RequestHandle requester;
  /**
   * Zero-based playlist position of the next entry to check. The value carries over into the
   * callback created for the next page.
   */
  int index;

  public PlaylistVideoSearchCallback(PlaylistFragment fragment,
      RequestHandle requester, int index) {
    this.fragment = fragment;
    this.requester = requester;
    this.index = index;
  }

  public void onResponse(Object request, Object response) {
    GDataRequest lastRequest = (GDataRequest) request;
    Page page = (Page) response;
    for (Video video : (List<Video>) page.entries) {
      if (video.id.equals(this.fragment.targetVideoId)) {
        this.fragment.activity.getNavigator().
            playPlaylist(this.fragment.contentUri, video.id, this.index,
                this.fragment.isEditable(), WatchFeature.EXTERNAL_URL);
        return;
      }
      ++this.index;
    }

    // For example, with max_playlist_videos at 200 and totalResults at 50, maxIndex is 50. Once 50
    // entries have been checked, no further page is requested.
    int maxIndex = Math.min(this.fragment.getActivity().getResources().
        getInteger(R.integer.max_playlist_videos), page.totalResults);
    if (this.index < maxIndex) {
      Uri nextUri = page.nextUri;
      if (nextUri != null) {
        // The next request is built from the previous one, pointed at nextUri.
        lastRequest = GDataRequest.withUri(nextUri, lastRequest);
        this.requester.request(lastRequest,
            ImageLoaders.wrap(this.fragment.getActivity(),
            new PlaylistVideoSearchCallback(this.fragment,
            this.requester, this.index)));
        return;
      }
    }

    PlaylistFragment.access$2400(this.fragment);
  }

  public void onError(Object request, Exception exception) {
    PlaylistFragment.access$2400(this.fragment);
  }
}
