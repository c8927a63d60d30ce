/*
 * Tracks which users are online as a set that setOnline adds to or removes from and isOnline
 * checks. Both methods lock the instance, so updates and reads never interleave.
 */
package com.facebook.presence;

import com.facebook.user.model.UserKey;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Who of the viewer's contacts is online, as presence updates tell. */
@Singleton
public class PresenceManager {
  private final Set<UserKey> online = new HashSet<UserKey>();

  @Inject
  public PresenceManager() {
  }

  /**
   * Repeating true keeps one entry; false for a user not in the set does nothing.
   */
  public synchronized void setOnline(UserKey userKey, boolean isOnline) {
    if (isOnline) {
      online.add(userKey);
    } else {
      online.remove(userKey);
    }
  }

  public synchronized boolean isOnline(UserKey userKey) {
    return online.contains(userKey);
  }
}
