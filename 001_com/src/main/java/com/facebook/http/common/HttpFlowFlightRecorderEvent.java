package com.facebook.http.common;

import com.facebook.common.diagnostics.FlightRecorderEvent;

/**
 * One request in the network flight recorder: its name (method and URI) and when it started.
 */
public class HttpFlowFlightRecorderEvent implements FlightRecorderEvent {
  private final String requestName;
  private final long startTime;
  private volatile String outcome = "pending";

  public HttpFlowFlightRecorderEvent(String requestName, long startTime) {
    this.requestName = requestName;
    this.startTime = startTime;
  }

  public String getRequestName() {
    return requestName;
  }

  @Override
  public long getStartTime() {
    return startTime;
  }

  void setOutcome(String outcome) {
    this.outcome = outcome;
  }

  @Override
  public String toString() {
    return startTime + " " + requestName + " " + outcome;
  }
}
