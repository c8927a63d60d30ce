/*
 * Builds a DefaultGDataClient in two steps. First it is constructed with the context, clock, HTTP
 * client, executor, device info, request factory, preferences and cache path. Then init() gives it
 * the device authorizer, interceptors, CSI sender, request builder and playback settings. This
 * create() returns the client only after init() has run.
 */
package com.google.android.apps.youtube.app;

import com.google.android.apps.youtube.common.lazy.LazyProvider;
import com.google.android.apps.youtube.core.async.DeviceAuthorizerForV2Apis;
import com.google.android.apps.youtube.core.async.GDataRequestFactory;
import com.google.android.apps.youtube.core.client.DefaultGDataClient;
import com.google.android.apps.youtube.core.client.GDataClient;

import java.util.ArrayList;
import java.util.List;

final class GDataClientProvider extends LazyProvider {
    final AppComponent components;

    GDataClientProvider(AppComponent comp) {
        this.components = comp;
    }

    @Override
    public final Object create() {
        GDataClient gdataClient = new DefaultGDataClient(this.components.context,
            this.components.getClock(), this.components.getHttpClient(),
            this.components.getExecutor(), this.components.getDeviceInfo(),
            (GDataRequestFactory) this.components.gdataRequestFactory.get(),
                this.components.getPreferences(),
                this.components.getCacheDir().getAbsolutePath());
        // The uploads source goes in before the auth interceptor, the same order
        // OfflineDownloaderWithUploadsProvider uses.
        List gdataInterceptors = new ArrayList();
        gdataInterceptors.add(this.components.uploadsSource.get());
        gdataInterceptors.add(this.components.getAuthInterceptor());
        gdataClient.init((DeviceAuthorizerForV2Apis) this.components.deviceAuthorizer.get(),
                gdataInterceptors, this.components.getCsiSender(),
                this.components.getRequestBuilder(),
                this.components.getFeatureFlags().getPlaybackSettings());
        return gdataClient;
    }
}
