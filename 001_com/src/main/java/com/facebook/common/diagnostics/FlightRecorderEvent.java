package com.facebook.common.diagnostics;

/**
 * One event a flight recorder keeps for error reports. Written by the social3 part with the
 * members the MQTT client calls; the foundation part owns this package.
 */
public interface FlightRecorderEvent {
  long getStartTime();
}
