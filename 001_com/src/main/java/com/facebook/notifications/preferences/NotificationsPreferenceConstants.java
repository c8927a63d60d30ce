/*
 * Gives each notification setting its preference key. Every key is built by extending the one
 * PREFIX key, which itself extends the root shared key with "notifications/", so all settings here
 * lie under that prefix.
 */
package com.facebook.notifications.preferences;

import com.facebook.prefs.shared.PrefKey;
import com.facebook.prefs.shared.SharedPrefKeys;

/** Where the notification settings are kept. */
public class NotificationsPreferenceConstants {
  /**
   * Changing this moves every key below it, so settings stored under the old keys would no longer
   * be found by these constants.
   */
  public static final PrefKey PREFIX = SharedPrefKeys.ROOT.extend("notifications/");
  /**
   * Static fields are set in declaration order when the class loads. PREFIX must stay above the
   * keys that extend it, because a static field read before its initializer runs is still null.
   */
  public static final PrefKey APP_REQUESTS_ENABLED = PREFIX.extend("app_requests_enabled");
  public static final PrefKey COMMENTS_ENABLED = PREFIX.extend("comments_enabled");
  public static final PrefKey CONTINUOUS_IMPORT = PREFIX.extend("continuous_import");
  public static final PrefKey EVENT_INVITES_ENABLED = PREFIX.extend("event_invites_enabled");
  public static final PrefKey FRIEND_CONFIRMATIONS_ENABLED = PREFIX.extend("friend_confirmations_enabled");
  public static final PrefKey FRIEND_REQUESTS_ENABLED = PREFIX.extend("friend_requests_enabled");
  public static final PrefKey GROUPS_ENABLED = PREFIX.extend("groups_enabled");
  public static final PrefKey LED_ENABLED = PREFIX.extend("led_enabled");
  public static final PrefKey NEARBY_FRIENDS_ENABLED = PREFIX.extend("nearby_friends_enabled");
  public static final PrefKey NOTIFICATIONS_ENABLED = PREFIX.extend("notifications_enabled");
  public static final PrefKey PHOTO_TAGS_ENABLED = PREFIX.extend("photo_tags_enabled");
  public static final PrefKey PLACE_TAGS_ENABLED = PREFIX.extend("place_tags_enabled");
  public static final PrefKey POLLING_INTERVAL = PREFIX.extend("polling_interval");
  public static final PrefKey PUSH_NOTIF_MIGRATION_DONE = PREFIX.extend("push_notif_migration_done");
  public static final PrefKey RINGTONE = PREFIX.extend("ringtone");
  public static final PrefKey VIBRATE_ENABLED = PREFIX.extend("vibrate_enabled");
  public static final PrefKey WALL_POSTS_ENABLED = PREFIX.extend("wall_posts_enabled");
}
