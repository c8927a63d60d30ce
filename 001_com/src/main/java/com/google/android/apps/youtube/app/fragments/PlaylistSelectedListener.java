/*
 * Item callback for a selected playlist. When the fragment's remote helper has no remote control,
 * it plays the playlist locally through the navigator; otherwise it sends the playlist to the
 * remote playlist queue.
 */
package com.google.android.apps.youtube.app.fragments;

import com.google.android.apps.youtube.app.remote.PlaylistQueue;
import com.google.android.apps.youtube.app.ui.ItemCallback;
import com.google.android.apps.youtube.core.client.WatchFeature;
import com.google.android.apps.youtube.datalib.legacy.model.Playlist;

final class PlaylistSelectedListener implements ItemCallback {
    final ResultsFragment fragment;
    final PlaylistQueue remote;

    PlaylistSelectedListener(ResultsFragment fragment, PlaylistQueue playlistqueue) {
        this.fragment = fragment;
        remote = playlistqueue;
    }

    @Override
    public final void onSelected(Object item) {
        // The item must be a Playlist, or the cast throws ClassCastException.
        item = (Playlist)item;
        // Both branches start at index 0; only the local path tags the watch with the PLAYLISTS
        // feature.
        if (fragment.remoteHelper.getRemoteControl() == null) {
            fragment.navigator.watchPlaylist(((Playlist) (item)).contentUri, null, 0, false, WatchFeature.PLAYLISTS);
            return;
        } else {
            remote.playPlaylist(((Playlist) (item)).contentUri, 0);
            return;
        }
    }
}
