/*
 * Keeps a process-wide window of the last 50 event strings in one shared instance, with recording
 * and reading synchronized so threads see a consistent list.
 */
package com.facebook.mqtt.diagnostics;

import com.facebook.inject.InjectorLike;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * Keeps the client's most recent events ("connected", "subscribe ...") for diagnostics.
 */
public class MqttEventRecorder {
  private static final int MAX_EVENTS = 50;
  private static final MqttEventRecorder INSTANCE = new MqttEventRecorder();

  private final Deque<String> events = new ArrayDeque<String>();

  public static MqttEventRecorder getInstance(InjectorLike injector) {
    return INSTANCE;
  }

  public synchronized void recordEvent(String event) {
    // Once 50 events are held, the oldest is dropped before the new one is added, so the size
    // never exceeds MAX_EVENTS.
    if (events.size() == MAX_EVENTS) {
      events.removeFirst();
    }
    events.addLast(event);
  }

  public synchronized List<String> getRecentEvents() {
    // Returns a copy, oldest first, so callers can iterate without holding the lock.
    return new ArrayList<String>(events);
  }
}
