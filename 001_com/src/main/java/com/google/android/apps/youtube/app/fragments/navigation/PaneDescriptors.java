package com.google.android.apps.youtube.app.fragments.navigation;

import android.net.Uri;
import android.os.Bundle;

import com.google.android.apps.youtube.app.fragments.ArtistFragment;
import com.google.android.apps.youtube.app.fragments.BrowseFragment;
import com.google.android.apps.youtube.app.fragments.ChannelFragment;
import com.google.android.apps.youtube.app.fragments.PlaylistFragment;
import com.google.android.apps.youtube.app.fragments.RelatedFragment;
import com.google.android.apps.youtube.app.fragments.UniversalResultsFragment;

import java.util.List;

/**
 * The panes the main screen opens: home, a browse feed, a channel, a playlist, a search, a video.
 */
public final class PaneDescriptors {
  /** The browse feed of the home page. */
  public static final String HOME_BROWSE_ID = "FEwhat_to_watch";

  private PaneDescriptors() {}

  public static PaneDescriptor createDefault() {
    return forBrowse(HOME_BROWSE_ID);
  }

  /**
   * A browse id opens its browse page; a channel's id (UC...) its channel page; playlist ids open
   * the playlist: VL... as the guide lists the viewer's own playlists (editable), PL... as any
   * other.
   */
  public static PaneDescriptor forBrowse(String browseId) {
    if (browseId.startsWith("VL") || browseId.startsWith("PL")) {
      PaneDescriptor pane = withArgument(PlaylistFragment.class, "playlist_id",
          browseId.startsWith("VL") ? browseId.substring(2) : browseId);
      pane.getArguments().putBoolean("editable", browseId.startsWith("VL"));
      return pane;
    }
    if (browseId.startsWith("UC")) {
      return forUserProfile(Uri.parse("users/" + browseId));
    }
    return withArgument(BrowseFragment.class, "browse_id", browseId);
  }

  /** A video's page: its header and related videos. */
  public static PaneDescriptor forVideo(String videoId) {
    return withArgument(RelatedFragment.class, RelatedFragment.ARG_VIDEO_ID, videoId);
  }

  /** The watch page playing a playlist from the index (where the video, if given, stands). */
  public static PaneDescriptor forPlaylistVideo(Uri playlistUri, String videoId, int index) {
    PaneDescriptor pane = forVideo(videoId);
    pane.getArguments().putParcelable(RelatedFragment.ARG_PLAYLIST_URI, playlistUri);
    pane.getArguments().putInt(RelatedFragment.ARG_PLAYLIST_INDEX, index);
    return pane;
  }

  /** A user's channel page, by the address of the user's profile (users/NAME). */
  public static PaneDescriptor forUserProfile(Uri profileUri) {
    return withArgument(ChannelFragment.class, "profile_uri", profileUri.toString());
  }

  public static PaneDescriptor forSearch(String query) {
    return withArgument(UniversalResultsFragment.class, "query", query);
  }

  /**
   * An address of a channel (.../channel/UC... or .../channels/UC...), a user's profile
   * (.../users/NAME), an artist (artists/ID) or a playlist (...?list=PL..., with v=ID the video to
   * play it from, or .../playlists/PL...); null for any other.
   */
  public static PaneDescriptor forUri(Uri uri) {
    String list = uri.isHierarchical() ? uri.getQueryParameter("list") : null;
    if (list != null && !list.isEmpty()) {
      PaneDescriptor pane = forBrowse(list);
      pane.getArguments().putString("video_id", uri.getQueryParameter("v"));
      return pane;
    }
    List<String> path = uri.getPathSegments();
    for (int i = 0; i + 1 < path.size(); i++) {
      String segment = path.get(i);
      if (segment.equals("users")) {
        return forUserProfile(uri);
      }
      if (segment.equals("artists")) {
        return withArgument(ArtistFragment.class, "artist_id", path.get(i + 1));
      }
      if (segment.equals("channel") || segment.equals("channels")
          || segment.equals("playlist") || segment.equals("playlists")) {
        return forBrowse(path.get(i + 1));
      }
    }
    return null;
  }

  private static PaneDescriptor withArgument(Class fragmentClass, String key, String value) {
    Bundle arguments = new Bundle();
    arguments.putString(key, value);
    return new PaneDescriptor(fragmentClass, arguments);
  }
}
