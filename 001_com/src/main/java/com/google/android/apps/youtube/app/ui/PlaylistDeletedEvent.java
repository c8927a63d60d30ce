package com.google.android.apps.youtube.app.ui;

/** Posted on the event bus once a playlist is deleted. */
public final class PlaylistDeletedEvent {
}
