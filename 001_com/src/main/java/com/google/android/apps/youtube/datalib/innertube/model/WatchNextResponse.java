package com.google.android.apps.youtube.datalib.innertube.model;

import android.content.Context;

import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.core.player.playback.WatchNextResponseBuilder;
import com.google.android.apps.youtube.datalib.legacy.model.Playlist;
import com.google.android.apps.youtube.datalib.model.gdata.Video;
import com.google.messages.Envelope9;

import java.util.List;

/** The answer of a watch-next request: what to show beside and after a video. */
public final class WatchNextResponse {
  private final Envelope9 proto;

  public WatchNextResponse(Envelope9 proto) {
    this.proto = Preconditions.checkNotNull(proto);
  }

  public Envelope9 getProto() {
    return proto;
  }

  /** The response with the offline playlist's entries, itemIndex marked, in its section. */
  public static WatchNextResponse createWatchNextResponseForOfflinePlaylist(
      WatchNextResponse response, Context context, Playlist playlist, List<Video> videos,
      int itemIndex) {
    return new WatchNextResponse(WatchNextResponseBuilder.appendPlaylistEntries(context,
        response.proto, playlist, videos, itemIndex));
  }
}
