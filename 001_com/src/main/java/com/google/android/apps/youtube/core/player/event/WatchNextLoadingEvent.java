package com.google.android.apps.youtube.core.player.event;

/** Posted on the event bus when what to watch next starts loading. */
public final class WatchNextLoadingEvent {
}
