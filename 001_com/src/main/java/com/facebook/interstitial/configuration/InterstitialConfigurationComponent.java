/*
 * Supplies the configuration-and-login batch with one operation, named fetch_interstitials, which
 * runs the interstitial fetch method for the ids the manager reports. The ids are read each time
 * the batch asks for its operations, not when the component is built. Controllers the manager
 * gains later are therefore included in the next batch.
 */
package com.facebook.interstitial.configuration;

import com.facebook.config.background.AbstractConfigurationAndLoginComponent;
import com.facebook.http.protocol.BatchComponent;
import com.facebook.http.protocol.BatchOperation;
import com.facebook.interstitial.api.FetchInterstitialsMethod;
import com.facebook.interstitial.api.FetchInterstitialsParams;
import com.facebook.interstitial.manager.InterstitialManager;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * At login and with each configuration refresh, fetches the interstitials of every controller the
 * manager holds; reading the answer hands each controller its data.
 */
public class InterstitialConfigurationComponent extends AbstractConfigurationAndLoginComponent {
  private final FetchInterstitialsMethod fetchInterstitialsMethod;
  private final InterstitialManager interstitialManager;

  @Inject
  public InterstitialConfigurationComponent(FetchInterstitialsMethod fetchInterstitialsMethod,
      InterstitialManager interstitialManager) {
    this.fetchInterstitialsMethod = fetchInterstitialsMethod;
    this.interstitialManager = interstitialManager;
  }

  @Override
  public BatchComponent createBatchComponent() {
    return new BatchComponent() {
      @Override
      public List<BatchOperation> getBatchOperations() {
        // getInterstitialIds lists the bound controllers first, then the generic interstitials. An
        // id held by both appears twice in the params.
        return ImmutableList.of(BatchOperation.newBuilder(fetchInterstitialsMethod,
            new FetchInterstitialsParams(interstitialManager.getInterstitialIds()))
            .setName("fetch_interstitials").build());
      }

      @Override
      public void handleResults(Map<String, Object> results) {
      }
    };
  }
}
