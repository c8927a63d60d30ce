package com.google.android.apps.youtube.common.events;

/**
 * The same bus as {@link com.google.android.apps.youtube.common.eventbus.EventBus}; the app's one
 * bus is of this type, so that it fits the callers of each of the three names.
 */
public class EventBus extends com.google.android.apps.youtube.common.event.EventBus {
}
