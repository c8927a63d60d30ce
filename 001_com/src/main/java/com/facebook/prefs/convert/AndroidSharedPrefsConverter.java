/*
 * Moves values once from the legacy default Android SharedPreferences into FbSharedPreferences,
 * running on app init. allConversions is indexed by schema version: index 0 holds notification
 * settings, 1 holds location prompts and 2 holds the polling interval. The stored version selects
 * the first list to apply, each later list is applied in order, and the target version is then
 * saved so later starts return early. Each copied legacy key is removed from the old store.
 */
package com.facebook.prefs.convert;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.init.INeedInit;
import com.facebook.common.util.StringLocaleUtil;
import com.facebook.debug.log.BLog;
import com.facebook.inject.Lazy;
import com.facebook.locationpicker.util.LocationSources;
import com.facebook.notifications.preferences.NotificationsPreferenceConstants;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.PrefKey;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableList;

import javax.inject.Inject;

/**
 * Converts values stored in the legacy Android shared preferences into
 * FbSharedPreferences.
 */
@SuppressLint("SharedPreferencesUse")
public class AndroidSharedPrefsConverter implements INeedInit {
  /**
   * Version 0 list. The ringtone is copied as a String and every other entry as a boolean.
   */
  private static ImmutableList<Conversion> notifConversions = ImmutableList.of(
      new Conversion("notif", NotificationsPreferenceConstants.NOTIFICATIONS_ENABLED, Boolean.class),
      new Conversion("vibrate", NotificationsPreferenceConstants.VIBRATE_ENABLED, Boolean.class),
      new Conversion("use_led", NotificationsPreferenceConstants.LED_ENABLED, Boolean.class),
      new Conversion("push_notif_migration_done", NotificationsPreferenceConstants.PUSH_NOTIF_MIGRATION_DONE, Boolean.class),
      new Conversion("notif_wall_posts", NotificationsPreferenceConstants.WALL_POSTS_ENABLED, Boolean.class),
      new Conversion("notif_friend_requests", NotificationsPreferenceConstants.FRIEND_REQUESTS_ENABLED, Boolean.class),
      new Conversion("notif_friend_confirmations", NotificationsPreferenceConstants.FRIEND_CONFIRMATIONS_ENABLED, Boolean.class),
      new Conversion("notif_photo_tags", NotificationsPreferenceConstants.PHOTO_TAGS_ENABLED, Boolean.class),
      new Conversion("notif_event_invites", NotificationsPreferenceConstants.EVENT_INVITES_ENABLED, Boolean.class),
      new Conversion("notif_comments", NotificationsPreferenceConstants.COMMENTS_ENABLED, Boolean.class),
      new Conversion("notif_place_tags", NotificationsPreferenceConstants.PLACE_TAGS_ENABLED, Boolean.class),
      new Conversion("notif_nearby_friends", NotificationsPreferenceConstants.NEARBY_FRIENDS_ENABLED, Boolean.class),
      new Conversion("notif_app_requests", NotificationsPreferenceConstants.APP_REQUESTS_ENABLED, Boolean.class),
      new Conversion("notif_groups", NotificationsPreferenceConstants.GROUPS_ENABLED, Boolean.class),
      new Conversion("continuous_import", NotificationsPreferenceConstants.CONTINUOUS_IMPORT, Boolean.class),
      new Conversion("ringtone", NotificationsPreferenceConstants.RINGTONE, String.class));

  private static ImmutableList<Conversion> locationConversions = ImmutableList.of(
      new Conversion("location_services_turn_network_on_dont_ask", LocationSources.NETWORK_ON_DONT_ASK, Boolean.class),
      new Conversion("location_services_turn_gps_on_dont_ask", LocationSources.GPS_ON_DONT_ASK, Boolean.class),
      new Conversion("location_services_enable_sources_dont_ask", LocationSources.ENABLE_SOURCES_DONT_ASK, Boolean.class));
  private static ImmutableList<Conversion> pollingConversions = ImmutableList.of(
      new Conversion("polling_interval", NotificationsPreferenceConstants.POLLING_INTERVAL, String.class));

  /**
   * Equals the number of per-version lists in allConversions; raising it without adding a list
   * makes the loop log a warning and stop.
   */
  private final int targetVersion = 3;

  /**
   * getClass() gives the runtime class, so a subclass logs and reports under its own name.
   */
  private final Class<?> componentClass = getClass();
  private final Context context;
  private final FbSharedPreferences prefs;
  private final Lazy<FbErrorReporter> errorReporter;

  /**
   * One mapping from a legacy key to a new PrefKey. valueType picks which typed getter and putter
   * are used, and DeleteMe means delete without copying.
   */
  @VisibleForTesting
  public static class Conversion {
    String legacyKey;
    PrefKey newKey;
    Class<?> valueType;

    public Conversion(String legacyKey, PrefKey newKey, Class<?> valueType) {
      this.legacyKey = legacyKey;
      this.newKey = newKey;
      this.valueType = valueType;
    }
  }

  /**
   * List position is the version number, so existing lists must keep their order and new ones go
   * at the end.
   */
  private ImmutableList<ImmutableList<Conversion>> allConversions =
      ImmutableList.of(notifConversions, locationConversions,
          pollingConversions);

  @Inject
  public AndroidSharedPrefsConverter(Context context,
      FbSharedPreferences prefs,
      Lazy<FbErrorReporter> errorReporter) {
    this.context = context;
    this.prefs = prefs;
    this.errorReporter = errorReporter;
  }

  @Override
  public final void initialize() {
    convertPreferences(allConversions);
  }

  @VisibleForTesting
  private void convertPreferences
      (ImmutableList<ImmutableList<Conversion>> allConversions) {

    // A missing key gives 0, so installs that were never converted apply every list.
    int currentVersion = prefs.getInt(ConverterPrefKeys.versionPrefKey, 0);
    if (currentVersion < targetVersion) {
      BLog.debug(componentClass, "Converting shared preferences: %d -> %d",
          currentVersion, targetVersion);
    } else {
      // No conversions to do.
      return;
    }

    // Example: a stored version of 1 applies index 1 (location) and index 2 (polling), then saves
    // 3. A stored version of 0 applies all three.
    for (; currentVersion < targetVersion; currentVersion++) {
      if (currentVersion >= allConversions.size()) {
        BLog.warn(componentClass, "No conversions available for version %s",
            currentVersion);
        // The loop stops early, but the target version below is still saved, so the skipped
        // versions are not retried.
        break;
      }

      ImmutableList<Conversion> versionConversions =
          allConversions.get(currentVersion);
      applyConversions(versionConversions);
    }

    // Runs after every applied list has committed its own edits.
    prefs.edit().putInt(ConverterPrefKeys.versionPrefKey, targetVersion).commit();
  }

  @VisibleForTesting
  private void applyConversions(ImmutableList<Conversion> versionConversions) {
    // Legacy values live in the context's default SharedPreferences file.
    SharedPreferences legacyPrefs = PreferenceManager.
        getDefaultSharedPreferences(context);
    SharedPreferences.Editor legacyEditor = legacyPrefs.edit();
    FbSharedPreferences.Editor prefsEditor = prefs.edit();

    for (Conversion conversion : versionConversions) {
      // Absent legacy keys are skipped, so existing new values are not overwritten with getter
      // defaults.
      if (!legacyPrefs.contains(conversion.legacyKey)) {
        continue;
      }

      BLog.debug(componentClass, "Converting preference %s", conversion.legacyKey);
      if (conversion.valueType == Boolean.class) {
        // The default is never used because the key exists. A stored value of a different type
        // makes SharedPreferences throw ClassCastException.
        boolean val = legacyPrefs.getBoolean(conversion.legacyKey, false);
        prefsEditor.putBoolean(conversion.newKey, val);
      } else if (conversion.valueType == Integer.class) {
        int val = legacyPrefs.getInt(conversion.legacyKey, -1);
        prefsEditor.putInt(conversion.newKey, val);
      } else if (conversion.valueType == Float.class) {
        float val = legacyPrefs.getFloat(conversion.legacyKey, -1);
        prefsEditor.putFloat(conversion.newKey, val);
      } else if (conversion.valueType == Long.class) {
        long val = legacyPrefs.getLong(conversion.legacyKey, -1);
        prefsEditor.putLong(conversion.newKey, val);
      } else if (conversion.valueType == String.class) {
        // A null fallback is unused here for the same reason: the key is known to exist.
        String val = legacyPrefs.getString(conversion.legacyKey, null);
        prefsEditor.putString(conversion.newKey, val);
      } else if (conversion.valueType == DeleteMe.class) {
        // Intentionally do nothing
      } else {
        // Unknown types are soft-reported and do not abort the run. The continue leaves the legacy
        // entry in place.
        errorReporter.get().softReport(componentClass.getSimpleName(),
            StringLocaleUtil.format("Don't know how to convert preference of type %s",
                conversion.valueType.getName()));
        continue;
      }

      // Reached for every handled type, including DeleteMe, which only removes the legacy entry.
      legacyEditor.remove(conversion.legacyKey);
    }

    // Both editors commit once per version list, and the legacy removals are committed before the
    // new values.
    legacyEditor.commit();
    prefsEditor.commit();
  }
}
