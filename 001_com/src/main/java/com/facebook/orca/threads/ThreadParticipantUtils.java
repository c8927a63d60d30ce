/*
 * Filters a thread's participant list down to everyone whose user key differs from the viewer key
 * given at construction. The participants keep their order, and the result is a new immutable
 * list.
 */
package com.facebook.orca.threads;

import com.facebook.messaging.model.threads.ParticipantInfo;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.user.model.UserKey;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;

/** The members of a thread as the logged-in user sees them: everyone but the viewer. */
public class ThreadParticipantUtils {
  private final UserKey viewerKey;

  public ThreadParticipantUtils(UserKey viewerKey) {
    this.viewerKey = viewerKey;
  }

  public ImmutableList<ParticipantInfo> getOtherParticipants(ThreadSummary thread) {
    ImmutableList.Builder<ParticipantInfo> others = ImmutableList.builder();
    for (ParticipantInfo participant : thread.participants) {
      // Objects.equal treats two nulls as equal. A participant with a null key is dropped only
      // when viewerKey is null too. Example: [A, viewer, B] gives [A, B].
      if (!Objects.equal(participant.getUserKey(), viewerKey)) {
        others.add(participant);
      }
    }
    return others.build();
  }
}
