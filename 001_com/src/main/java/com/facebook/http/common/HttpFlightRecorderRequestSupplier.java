/*
 * Keeps two lists fed by flight-recording observers: onStart adds a request to the in-flight list,
 * and onEnd sets its outcome and moves it to the front of the recent list. Every method locks the
 * instance, since many requests report at once, and readers take immutable copies.
 */
package com.facebook.http.common;

import com.facebook.common.diagnostics.FbHttpNetworkCustomDataSupplier;
import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The network flight recorder: the requests in flight and the last finished ones.
 */
@Singleton
public class HttpFlightRecorderRequestSupplier implements FbHttpNetworkCustomDataSupplier {
  private static final int MAX_RECENT = 20;

  private final List<HttpFlowFlightRecorderEvent> concurrent = Lists.newArrayList();
  private final LinkedList<HttpFlowFlightRecorderEvent> recent = Lists.newLinkedList();

  @Inject
  public HttpFlightRecorderRequestSupplier() {}

  synchronized void onStart(HttpFlowFlightRecorderEvent event) {
    concurrent.add(event);
  }

  /**
   * Newest first, capped at MAX_RECENT: the 21st finished request pushes out the oldest.
   */
  synchronized void onEnd(HttpFlowFlightRecorderEvent event, String outcome) {
    event.setOutcome(outcome);
    concurrent.remove(event);
    recent.addFirst(event);
    if (recent.size() > MAX_RECENT) {
      recent.removeLast();
    }
  }

  public synchronized List<HttpFlowFlightRecorderEvent> getConcurrentRequests() {
    return ImmutableList.copyOf(concurrent);
  }

  public synchronized List<HttpFlowFlightRecorderEvent> getRecentRequests() {
    return ImmutableList.copyOf(recent);
  }

  @Override
  public synchronized String getNetworkCustomData() {
    // Events print through their toString, as start time, name and outcome.
    return "in flight: " + Joiner.on(", ").join(concurrent)
        + "\nrecent: " + Joiner.on(", ").join(recent);
  }
}
