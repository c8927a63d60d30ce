package com.facebook.content.event;

/** Hears the events of one class posted on an event bus. */
public abstract class FbEventSubscriber<E extends FbEvent> {
  /** The class of the events this subscriber hears (and its subclasses). */
  public abstract Class<E> getEventClass();

  public abstract void onEvent(FbEvent event);
}
