package com.google.android.apps.youtube.core.client;

/** The client of the users' own content (their videos and playlists): the GData client is one. */
public interface UgcClient {
}
