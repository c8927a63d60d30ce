package com.google.android.apps.youtube.core.player.event;

/** Posted on the event bus when the last video of a sequence has ended, or a sequence has nothing after it. */
public final class SequenceEndedEvent {
}
