package com.google.android.apps.youtube.core.player.event;

/** Posted on the event bus when a video's playback is requested. */
public final class PlaybackRequestedEvent {
}
