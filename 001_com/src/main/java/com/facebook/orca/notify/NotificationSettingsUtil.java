/*
 * Answers whether a thread's notifications are muted by reading one boolean preference per thread,
 * keyed under a shared prefix. A thread with no stored value counts as not muted.
 */
package com.facebook.orca.notify;

import com.facebook.inject.InjectorLike;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.PrefKey;
import com.facebook.prefs.shared.SharedPrefKeys;

/** The viewer's messaging notification settings: whether a thread's notifications are muted. */
public class NotificationSettingsUtil {
  /**
   * Each thread's key is this prefix extended by the thread id.
   */
  static final PrefKey THREADS_MUTED_PREFIX = SharedPrefKeys.ROOT.extend("orca/notifications/muted/");

  private final FbSharedPreferences preferences;

  public NotificationSettingsUtil(FbSharedPreferences preferences) {
    this.preferences = preferences;
  }

  /**
   * Builds a new instance from the injector's preferences on every call.
   */
  public static NotificationSettingsUtil getInstance(InjectorLike injector) {
    return new NotificationSettingsUtil(injector.getInstance(FbSharedPreferences.class));
  }

  public boolean isThreadMuted(String threadId) {
    return preferences.getBoolean(THREADS_MUTED_PREFIX.extend(threadId), false);
  }
}
