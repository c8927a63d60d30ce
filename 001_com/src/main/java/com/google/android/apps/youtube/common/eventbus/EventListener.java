package com.google.android.apps.youtube.common.eventbus;

/** Receives the events of one type that it was registered for. */
public interface EventListener {

  void onEvent(Object event);
}
