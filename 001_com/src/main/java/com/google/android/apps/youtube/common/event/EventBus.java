package com.google.android.apps.youtube.common.event;

/** The same bus as {@link com.google.android.apps.youtube.common.eventbus.EventBus}. */
public class EventBus extends com.google.android.apps.youtube.common.eventbus.EventBus {
}
