package com.google.android.apps.youtube.core.client;

/** Posted on the event bus when the owner of the ad playing is clicked. */
public final class AdOwnerClickEvent {
}
