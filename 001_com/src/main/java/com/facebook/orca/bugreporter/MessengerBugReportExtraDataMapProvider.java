/*
 * Takes its four sources through a plain constructor that has no injection annotation, so whatever
 * builds it must pass each one in by hand.
 */
package com.facebook.orca.bugreporter;

import com.facebook.bugreporter.BugReportExtraDataMapProvider;
import com.facebook.contacts.data.DbContactsPropertyUtil;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.presence.PresenceManager;
import com.facebook.push.mqtt.service.MqttConnectionManager;

/** Messaging's extra data for the bug reports. */
public class MessengerBugReportExtraDataMapProvider implements BugReportExtraDataMapProvider {
  private final FbSharedPreferences preferences;
  private final DbContactsPropertyUtil dbContactsPropertyUtil;
  private final MqttConnectionManager mqttConnectionManager;
  private final PresenceManager presenceManager;

  /**
   * Stores the preferences, the contacts property helper, the MQTT connection manager and the
   * presence manager as given, in final fields; none is checked for null here.
   */
  public MessengerBugReportExtraDataMapProvider(FbSharedPreferences preferences,
      DbContactsPropertyUtil dbContactsPropertyUtil, MqttConnectionManager mqttConnectionManager,
      PresenceManager presenceManager) {
    this.preferences = preferences;
    this.dbContactsPropertyUtil = dbContactsPropertyUtil;
    this.mqttConnectionManager = mqttConnectionManager;
    this.presenceManager = presenceManager;
  }
}
