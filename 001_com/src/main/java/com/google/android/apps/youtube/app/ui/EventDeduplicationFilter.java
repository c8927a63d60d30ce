/*
 * Stateful predicate that accepts an event only once per video and once per group. It rejects
 * events without an action, events whose target is not a video, and videos that VideoFilter
 * refuses; reset clears what has been seen so a new feed starts fresh.
 */
package com.google.android.apps.youtube.app.ui;

import com.google.android.apps.youtube.common.fromguava.Predicate;
import com.google.android.apps.youtube.datalib.legacy.model.Event;

import java.util.HashSet;
import java.util.Set;

public final class EventDeduplicationFilter implements Predicate {
  private final VideoFilter filterHelper = new VideoFilter();
  private final Set seenGroupIds = new HashSet();
  private final Set seenVideoIds = new HashSet();

  public final boolean apply(Object obj) {
    Event event = (Event) obj;
    if (event.action == null || !event.targetIsVideo()) {
      return false;
    }
    if (!VideoFilter.isAcceptable(event.targetVideo)) {
      return false;
    }
    // An event with a null group id skips this test, but its null is still added to the set below.
    if (!(event.groupId == null || !this.seenGroupIds.contains(event.groupId))) {
      return false;
    }
    if (this.seenVideoIds.contains(event.targetVideo.id)) {
      return false;
    }
    // Both ids are recorded only after every check passes, so a rejected event never blocks later
    // ones.
    this.seenGroupIds.add(event.groupId);
    this.seenVideoIds.add(event.targetVideo.id);
    return true;
  }

  public final void reset() {
    this.seenGroupIds.clear();
    this.seenVideoIds.clear();
  }
}
