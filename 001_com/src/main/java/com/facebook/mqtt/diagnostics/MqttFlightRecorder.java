/*
 * Sink for flight recorder events, one event per record call.
 */
package com.facebook.mqtt.diagnostics;

import com.facebook.common.diagnostics.FlightRecorderEvent;

public interface MqttFlightRecorder {
  void record(FlightRecorderEvent event);
}
