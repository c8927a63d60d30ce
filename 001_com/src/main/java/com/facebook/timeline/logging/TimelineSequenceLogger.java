package com.facebook.timeline.logging;

import com.facebook.inject.InjectorLike;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Notes what the timeline's load ran under (each annotation a name and a value), one logger for
 * the app.
 */
public class TimelineSequenceLogger {
  private static final TimelineSequenceLogger INSTANCE = new TimelineSequenceLogger();

  private final Map<String, String> annotations = new ConcurrentHashMap<String, String>();

  public static TimelineSequenceLogger getInstance(InjectorLike injector) {
    return INSTANCE;
  }

  public void annotate(String name, String value) {
    annotations.put(name, value == null ? "" : value);
  }
}
