/*
 * A value object for one artist whose two lists are exposed read-only.
 */
package com.google.android.apps.youtube.datalib.legacy.model;

import java.util.Collections;
import java.util.List;

/** An artist: its tape of music videos and its related artists. */
public final class Artist {
  public final String id;
  public final String name;
  public final List<MusicVideo> artistTape;
  public final List<ArtistSnippet> relatedArtists;

  public Artist(String id, String name, List<MusicVideo> artistTape,
      List<ArtistSnippet> relatedArtists) {
    this.id = id;
    this.name = name;
    // unmodifiableList wraps without copying, so later changes to the caller's list still show
    // through, and a null list throws here.
    this.artistTape = Collections.unmodifiableList(artistTape);
    this.relatedArtists = Collections.unmodifiableList(relatedArtists);
  }
}
