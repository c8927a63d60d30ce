/*
 * Pairs a thread member's user key with the name the thread gives them. Two infos are equal only
 * when both key and name match, and either may be null.
 */
package com.facebook.messaging.model.threads;

import com.facebook.user.model.UserKey;
import com.google.common.base.Objects;

/** One member of a thread as the thread names them. */
public class ParticipantInfo {
  private final UserKey userKey;
  public final String name;

  public ParticipantInfo(UserKey userKey, String name) {
    this.userKey = userKey;
    this.name = name;
  }

  public UserKey getUserKey() {
    return userKey;
  }

  /**
   * Since the name takes part, the same user under two different names compares unequal, and the
   * two also hash apart.
   */
  @Override
  public boolean equals(Object other) {
    return other instanceof ParticipantInfo
        && Objects.equal(userKey, ((ParticipantInfo) other).userKey)
        && Objects.equal(name, ((ParticipantInfo) other).name);
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(userKey, name);
  }
}
