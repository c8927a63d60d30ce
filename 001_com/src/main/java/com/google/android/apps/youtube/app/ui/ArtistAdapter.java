package com.google.android.apps.youtube.app.ui;

import android.content.Context;

import com.google.android.apps.youtube.app.AppSettings;
import com.google.android.apps.youtube.common.async.Callback;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.core.client.GDataClient;
import com.google.android.apps.youtube.core.client.UriPingClient;
import com.google.android.apps.youtube.datalib.legacy.model.Artist;
import com.google.android.apps.youtube.datalib.legacy.model.MusicVideo;
import com.google.android.youtube.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ArtistAdapter extends CollectionListAdapter {
	private final GDataClient videoService;

	@Override
	protected final void bindView(CollectionItemViewHolder holder, Object item) {
		Artist artist = (Artist)item;
		// The name fills the placeholder of the artist_videos_title format string.
		holder.title.setText(this.context.getResources().getString(R.string.artist_videos_title, new Object[] { artist.name }));
	}

	@Override
	protected final void onItemClick(Object item) {
		Artist artist = (Artist)item;
		this.navigator.openArtist(artist.id, artist.name);
	}

	@Override
	protected final void fetchArtistVideos(Object item, Callback callback) {
		Artist artist = (Artist)item;
		// An artist with an empty tape still issues a request, with an empty id list.
		List videoIds = new ArrayList();
		Iterator i$ = artist.artistTape.iterator();

		while (i$.hasNext()) {
			MusicVideo video = (MusicVideo)i$.next();
			videoIds.add(video.videoId);
		}

		this.videoService.getWatchHistoryFeed().request(videoIds, new ArtistVideosCallback(this, callback));
	}

	public ArtistAdapter(Context activity, AppSettings settings, UriPingClient pingClient, ActionMenuDialog actionMenu, GDataClient gDataClient, Entry dialogCreator) {
		super(activity, settings, pingClient, actionMenu, dialogCreator);
		this.videoService = Preconditions.checkNotNull(gDataClient);
	}
}
