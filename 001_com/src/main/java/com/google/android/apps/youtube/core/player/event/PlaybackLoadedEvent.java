package com.google.android.apps.youtube.core.player.event;

/** Posted on the event bus when a video's playback has loaded. */
public final class PlaybackLoadedEvent {
}
