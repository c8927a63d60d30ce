package com.facebook.timeline.logging;

import com.facebook.common.errorreporting.memory.ClassInstancesToLog;
import com.google.common.collect.ImmutableSet;
import java.util.Set;

/** The timeline classes whose instances a memory report counts (no timeline screen is among the files: none). */
public class TimelineClassInstancesToLog implements ClassInstancesToLog {
  @Override
  public Set<Class> getClassesToLog() {
    return ImmutableSet.of();
  }
}
