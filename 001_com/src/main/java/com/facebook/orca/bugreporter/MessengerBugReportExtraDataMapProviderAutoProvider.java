/*
 * Supplies MessengerBugReportExtraDataMapProvider objects for injection. get hands off to
 * createInstance, which constructs a new provider on every call. It wires in shared preferences,
 * the contacts property utility, the MQTT connection manager and the presence manager, each
 * resolved through this provider.
 */
package com.facebook.orca.bugreporter;

import com.facebook.contacts.data.DbContactsPropertyUtil;
import com.facebook.inject.AbstractProvider;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.presence.PresenceManager;
import com.facebook.push.mqtt.service.MqttConnectionManager;

public final class MessengerBugReportExtraDataMapProviderAutoProvider extends AbstractProvider<MessengerBugReportExtraDataMapProvider> {
    @Override
    public final MessengerBugReportExtraDataMapProvider get() {
        return createInstance();
    }

    public final MessengerBugReportExtraDataMapProvider createInstance() {
        return new MessengerBugReportExtraDataMapProvider(getInstance(FbSharedPreferences.class), (DbContactsPropertyUtil) DbContactsPropertyUtil.getInstance(this), (MqttConnectionManager) MqttConnectionManager.getInstance(this), getInstance(PresenceManager.class));
    }
}
