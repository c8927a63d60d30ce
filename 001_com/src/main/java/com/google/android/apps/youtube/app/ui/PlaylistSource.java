package com.google.android.apps.youtube.app.ui;

import android.content.Context;

import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.datalib.legacy.model.Playlist;
import com.google.android.youtube.R;

import java.util.concurrent.atomic.AtomicReference;

public final class PlaylistSource implements MenuItem {
	private Playlist playlist;
	private Context context;
	private AtomicReference playlistRef;

	public PlaylistSource(Context context, AtomicReference reference) {
		this.context = Preconditions.checkNotNull(context);
		this.playlistRef = Preconditions.checkNotNull(reference);
	}
	
	@Override
	public final boolean isVisible() {
		// The playlist is captured here, so getTitle and getPlaylist return the value from the
		// latest isVisible call even if the reference changes afterwards, and getTitle needs a
		// non-null result from it first.
		this.playlist = (Playlist)this.playlistRef.get();
		return (this.playlist != null);
	}

	@Override
	public final String getTitle() {
		return this.context.getString(R.string.playlist_item_title, new Object[] { this.playlist.title });
	}

	@Override
	public final String getSubtitle() {
		return null;
	}

	@Override
	public final int getIconResId() {
		return 0;
	}

	public final Playlist getPlaylist() {
		return this.playlist;
	}
}
