package com.google.android.apps.youtube.app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import com.google.android.apps.youtube.app.AppComponent;
import com.google.android.apps.youtube.app.AppSettings;
import com.google.android.apps.youtube.app.ui.ArtistAdapter;
import com.google.android.apps.youtube.app.ui.MenuBuilders;
import com.google.android.apps.youtube.common.async.ImageLoaders;
import com.google.android.apps.youtube.core.client.WatchFeature;
import com.google.android.apps.youtube.datalib.legacy.model.Artist;
import com.google.android.youtube.R;

import java.util.Collections;

/**
 * The pane of an artist: the header with the artist's name and a button that plays the artist's
 * videos, the artist's videos (looked up by id), and the related artists (the first three, all
 * of them once the toggle is on; a tap opens one).
 */
public class ArtistFragment extends PaneFragment {

  AppSettings navigator;
  ToggleState toggleState;
  Button toggleButton;
  ListView relatedArtistsList;
  private ArtistRelatedAdapter relatedAdapter;
  private ArtistAdapter videosAdapter;
  private ArtistHolder holder;
  private Artist artist;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
    View root = inflater.inflate(R.layout.artist_fragment, container, false);
    navigator = activity.getNavigator();
    holder = new ArtistHolder(this, root);
    relatedAdapter = new ArtistRelatedAdapter(this, activity, R.layout.artist_item,
        new ArtistViewHolderFactory(this));
    AppComponent component = getAppComponent();
    videosAdapter = new ArtistAdapter(activity, navigator, null,
        MenuBuilders.createVideoMenu(activity, component.getLastWatchedPlaylist()),
        component.getGDataClient(), null);
    ((ListView) root.findViewById(R.id.artist_videos)).setAdapter(videosAdapter);
    relatedArtistsList = (ListView) root.findViewById(R.id.related_artists);
    relatedArtistsList.setAdapter(relatedAdapter);
    relatedArtistsList.setOnItemClickListener(new ArtistItemClickListener(this));
    toggleState = new ToggleState(relatedAdapter);
    toggleButton = (Button) root.findViewById(R.id.related_toggle);
    toggleButton.setText(R.string.toggle_unchecked);
    toggleButton.setOnClickListener(new ArtistToggleClickListener(this));
    // The artist is looked up by its address on the server that api_base_uri names.
    component.getAuthenticatedFetcher().sendReport(component.getConfig().getApiBaseUri()
        .buildUpon().appendEncodedPath("artists").appendPath(getArguments().getString("artist_id"))
        .build().toString(), ImageLoaders.wrap(activity, new ArtistLoader(this)));
    return root;
  }

  /** Shows the artist the lookup found. */
  void setArtist(Artist artist) {
    this.artist = artist;
    holder.bind(artist);
    relatedAdapter.setArtist(artist);
    videosAdapter.setItems(Collections.singletonList(artist));
    updateActionBarMenu();
  }

  @Override
  public CharSequence getTitle() {
    return artist == null ? null : artist.name;
  }

  /** Plays the artist's videos, from the first one on the artist's tape. */
  static void access$1500(ArtistFragment fragment) {
    if (fragment.artist != null && !fragment.artist.artistTape.isEmpty()) {
      fragment.navigator.watchVideo(fragment.artist.artistTape.get(0).videoId, false,
          WatchFeature.NO_FEATURE);
    }
  }
}
