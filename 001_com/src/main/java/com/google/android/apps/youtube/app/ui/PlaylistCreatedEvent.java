package com.google.android.apps.youtube.app.ui;

/** Posted on the event bus once a new playlist has been created. */
public final class PlaylistCreatedEvent {
}
