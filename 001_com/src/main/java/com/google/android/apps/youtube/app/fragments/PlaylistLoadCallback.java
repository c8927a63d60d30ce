/*
 * Drives PlaylistFragment as its playlist loads. onPlaylistLoaded stores the playlist, starts the
 * video list once and adds the remove item for editable playlists on first load. It then replays
 * any pending like action and either searches for a target video or autoplays. onPlayAll plays the
 * playlist locally or on a connected remote screen, and onPlaylistError clears the list and
 * handles 404 responses.
 */
package com.google.android.apps.youtube.app.fragments;

import com.google.android.apps.youtube.app.ui.LikeAction;
import com.google.android.apps.youtube.app.ui.PlaylistListener;
import com.google.android.apps.youtube.common.async.ImageLoaders;
import com.google.android.apps.youtube.core.async.GDataRequest;
import com.google.android.apps.youtube.core.async.RequestHandle;
import com.google.android.apps.youtube.core.client.WatchFeature;
import com.google.android.apps.youtube.datalib.legacy.model.Playlist;
import com.google.android.youtube.R;

import org.apache.http.client.HttpResponseException;

final class PlaylistLoadCallback implements PlaylistListener {

  final PlaylistFragment fragment;

  PlaylistLoadCallback(PlaylistFragment fragment) {
    this.fragment = fragment;
  }

  public void onPlaylistLoaded(Playlist playlist) {
    // This is read before the field is overwritten, so it is true only on the first load into this
    // fragment. That keeps the remove menu item from being added again on a reload.
    boolean isFirstLoad = this.fragment.playlist == null;
    this.fragment.playlist = playlist;
    // contentUri comes from the first loaded playlist only, so later loads keep the presenter on
    // the original URI.
    if (this.fragment.contentUri == null) {
      this.fragment.contentUri = playlist.contentUri;
      this.fragment.videoListPresenter.init(
          this.fragment.gdataClient.getRequestFactory().playlistVideosRequest(this.fragment.contentUri));
    }
    if (this.fragment.isEditable()) {
      this.fragment.activity.refreshOptionsMenu();
      if (isFirstLoad) {
        this.fragment.contextMenu.addItemByResource(0, R.string.remove_from_playlist,
            new PlaylistDeleteConfirmListener(this));
      }
    }

    // The values 0, 1 and 2 come from PlaylistLikeActionListener; any other value performs no
    // action.
    switch (this.fragment.likeState) {
    case 0:
      this.fragment.likeActionHelper.perform(LikeAction.LIKE);
      break;
    case 1:
      this.fragment.likeActionHelper.perform(LikeAction.DISLIKE);
      break;
    case 2:
      this.fragment.likeActionHelper.perform(LikeAction.REMOVE_LIKE);
      break;
    }

    // A target video takes priority over autoplay. The search starts at index 0 on the first page,
    // and PlaylistVideoSearchCallback pages onward from there.
    if (this.fragment.targetVideoId != null) {
      RequestHandle requester = this.fragment.gdataClient.getPlaylistsFeed();
      requester.request(this.fragment.gdataClient.getRequestFactory().playlistVideosRequest(this.fragment.contentUri),
          ImageLoaders.wrap(this.fragment.getActivity(),
          new PlaylistVideoSearchCallback(this.fragment, requester, 0)));
    } else if (this.fragment.autoplay) {
      PlaylistFragment.access$1200(this.fragment, false);
      this.fragment.activity.getNavigator().playPlaylist(playlist.contentUri, null, 0, this.fragment.isEditable(),
          WatchFeature.PLAYLISTS);
    }
  }

  public void onPlayAll() {
    // Nothing happens until a loaded playlist has supplied contentUri.
    if (this.fragment.contentUri != null) {
      // Without a remote screen the playlist plays locally from index 0; otherwise it is sent to
      // the remote player from index 0.
      if (this.fragment.remoteControl.getScreen() == null) {
        this.fragment.activity.getNavigator().playPlaylist(this.fragment.contentUri, null, 0,
            this.fragment.isEditable(), WatchFeature.PLAYLISTS);
      } else {
        this.fragment.remotePlayback.playPlaylist(this.fragment.contentUri, 0);
      }
    }
  }

  public void onPlaylistError(Exception exception) {
    this.fragment.videosAdapter.clear();
    // Only an HttpResponseException with status 404 is handled further; any other error just
    // leaves the list empty.
    if (exception instanceof HttpResponseException) {
      if (((HttpResponseException) exception).getStatusCode() == 404) {
        // With a target video, the 404 goes to the same access$2400 hook that
        // PlaylistVideoSearchCallback uses when its search gives up.
        if (this.fragment.targetVideoId != null) {
          PlaylistFragment.access$2400(this.fragment);
        } else {
          this.fragment.errorHelper.showError(R.string.playlist_not_found);
          this.fragment.activity.goBack(false);
        }
      }
    }
  }
}
