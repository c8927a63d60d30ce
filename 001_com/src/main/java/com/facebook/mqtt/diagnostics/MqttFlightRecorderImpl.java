/*
 * Holds the most recent 20 flight-recorder events in one shared instance; record and getEvents
 * synchronize on it, so concurrent callers never see a half-updated deque.
 */
package com.facebook.mqtt.diagnostics;

import com.facebook.common.diagnostics.FlightRecorderEvent;
import com.facebook.inject.InjectorLike;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * Keeps the last MQTT flight-recorder events, oldest first.
 */
public class MqttFlightRecorderImpl implements MqttFlightRecorder {
  private static final int MAX_EVENTS = 20;
  private static final MqttFlightRecorderImpl INSTANCE = new MqttFlightRecorderImpl();

  private final Deque<FlightRecorderEvent> events = new ArrayDeque<FlightRecorderEvent>();

  public static MqttFlightRecorderImpl getInstance(InjectorLike injector) {
    return INSTANCE;
  }

  @Override
  public synchronized void record(FlightRecorderEvent event) {
    // With 20 events held, recording a 21st removes the first, so the 20 newest remain in arrival
    // order.
    if (events.size() == MAX_EVENTS) {
      events.removeFirst();
    }
    events.addLast(event);
  }

  public synchronized List<FlightRecorderEvent> getEvents() {
    // Returns a snapshot list, so later records don't change what the caller holds.
    return new ArrayList<FlightRecorderEvent>(events);
  }
}
