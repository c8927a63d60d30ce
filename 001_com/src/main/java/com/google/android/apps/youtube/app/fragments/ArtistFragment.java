package com.google.android.apps.youtube.app.fragments;

/**
 * The pane of an artist: header, related artists and videos. Stand-in: it opens empty; the
 * listeners that fill it wait for classes of the data and remote parts (see the README's list of
 * files still out).
 */
public class ArtistFragment extends PaneFragment {
}
