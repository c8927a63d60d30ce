package com.google.android.apps.youtube.app.ui;

/** Posted on the event bus when the viewer subscribed a channel from the channel store. */
public final class SubscribedEvent {
}
