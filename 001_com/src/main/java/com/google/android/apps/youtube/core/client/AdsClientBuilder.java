package com.google.android.apps.youtube.core.client;

import com.android.volley.RequestQueue;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.common.time.Clock2;
import com.google.android.apps.youtube.core.converter.ResponseParser;
import com.google.android.apps.youtube.datalib.http.RequestInterceptor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Builds the client that asks the ad server for a video's ads. The ad server is an ad service
 * that is not rebuilt: the client built is {@link NoAdsRequestClient}, which answers no ad (the
 * forced ads of a debug build excepted).
 */
public final class AdsClientBuilder {
  private final List<RequestInterceptor> interceptors = new ArrayList<RequestInterceptor>();
  private ClientEnvironment clientEnvironment;
  private Object component;
  private ForcedAdsProvider forcedAdsProvider;

  public AdsClientBuilder(Clock2 clock, RequestQueue requestQueue, ResponseParser parser,
      Executor executor) {
    Preconditions.checkNotNull(clock);
    Preconditions.checkNotNull(executor);
  }

  public AdsClientBuilder setClientEnvironment(ClientEnvironment clientEnvironment) {
    this.clientEnvironment = Preconditions.checkNotNull(clientEnvironment);
    return this;
  }

  public AdsClientBuilder setComponent(Object component) {
    this.component = component;
    return this;
  }

  public AdsClientBuilder addRequestInterceptor(RequestInterceptor interceptor) {
    interceptors.add(Preconditions.checkNotNull(interceptor));
    return this;
  }

  public AdsClientBuilder setForcedAdsProvider(ForcedAdsProvider forcedAdsProvider) {
    this.forcedAdsProvider = forcedAdsProvider;
    return this;
  }

  public AdsRequestClient build() {
    return new NoAdsRequestClient(forcedAdsProvider);
  }
}
