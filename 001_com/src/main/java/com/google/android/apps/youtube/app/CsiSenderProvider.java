/*
 * Creates the CSI client and picks the sender for its last step from the debug feature flag. The
 * version name is read from the package once and shared by the sender and the client.
 */
package com.google.android.apps.youtube.app;

import com.android.volley.RequestQueue;
import com.google.android.apps.common.csi.lib.Sender;
import com.google.android.apps.youtube.common.lazy.LazyProvider;
import com.google.android.apps.youtube.core.client.CsiClient;
import com.google.android.apps.youtube.core.client.DeviceClassification;
import com.google.android.apps.youtube.core.utils.PackageUtil;
import com.google.android.apps.youtube.datalib.csi.NoOpSender;
import com.google.android.apps.youtube.datalib.csi.VolleySender;

final class CsiSenderProvider extends LazyProvider {
    final AppComponent components;

    CsiSenderProvider(AppComponent comp) {
        this.components = comp;
    }

    @Override
    public final Object create() {
        String appVersion = PackageUtil.getVersionName(this.components.context);
        // With debug enabled, a VolleySender is built over the package name, the version, the
        // Volley request queue, the logger and the device classification. Otherwise a NoOpSender
        // is used.
        Sender lastStepSender = this.components.getFeatureFlags().isDebugEnabled()
            ? new VolleySender(this.components.context.getPackageName(),
                    appVersion, (RequestQueue) this.components.requestQueue.get(),
                    this.components.getLogger(),
                (DeviceClassification) this.components.deviceClassification
                            .get())
                                : new NoOpSender();
        // The client gets the preferences, the same package name and version as the sender, the
        // device id from the feature flags, the logger and the settings.
        return CsiClient.create(this.components.getPreferences(),
                this.components.context.getPackageName(), appVersion, this.components.getFeatureFlags().getDeviceId(),
                this.components.getLogger(), this.components.getSettings(), lastStepSender);
    }
}
