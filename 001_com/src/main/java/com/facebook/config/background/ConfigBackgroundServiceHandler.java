/*
 * Handles the fetch-configuration operation. It checks each injected ConfigurationComponent
 * against that component's own refresh interval, collects the batch components of those that are
 * due, and runs them together as one background batch. The last fetch time of each component is
 * stored in shared preferences under a key built from its class name. Every other operation type
 * is rejected with IllegalArgumentException.
 */
package com.facebook.config.background;

import com.facebook.common.time.Clock;
import com.facebook.fbservice.service.BlueServiceHandler;
import com.facebook.fbservice.service.OperationParams;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.fbservice.service.OperationType;
import com.facebook.http.protocol.ApiMethodRunnerParams;
import com.facebook.http.protocol.BatchComponent;
import com.facebook.http.protocol.BatchComponentRunner;
import com.facebook.http.protocol.CallerContext;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.PrefKey;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class ConfigBackgroundServiceHandler implements BlueServiceHandler {
  private final BatchComponentRunner batchComponentRunner;
  private final Set<ConfigurationComponent> configurationComponents;
  private final FbSharedPreferences prefs;
  private final Clock clock;

  private final CallerContext callerContext;
  private final ApiMethodRunnerParams apiMethodRunnerParams;

  @Inject
  public ConfigBackgroundServiceHandler(
      BatchComponentRunner batchComponentRunner,
      Set<ConfigurationComponent> configurators,
      FbSharedPreferences prefs,
      Clock clock,
      ApiMethodRunnerParams apiMethodRunnerParams) {
    this.batchComponentRunner = batchComponentRunner;
    this.configurationComponents = configurators;
    this.prefs = prefs;
    this.clock = clock;

    this.callerContext = new CallerContext(getClass());
    this.apiMethodRunnerParams = apiMethodRunnerParams;
    // The params are marked as a background request once, at construction, and every batch this
    // handler runs reuses them.
    this.apiMethodRunnerParams.markAsBackgroundRequest();
  }

  @Override
  public final OperationResult handleOperation(OperationParams operationParams) {
    OperationType operationType = operationParams.getType();
    if (operationType.equals(ConfigBackgroundOperationTypes.FETCH_CONFIGURATION)) {
      return fetchConfigurations();
    } else {
      throw new IllegalArgumentException("Unhandled operation type: " + operationType);
    }
  }

  private OperationResult fetchConfigurations() {
    List<BatchComponent> components = Lists.newArrayList();
    for (ConfigurationComponent config : configurationComponents) {
      // The key is built from the class name, so two instances of the same class share one
      // timestamp.
      PrefKey prefKey = ConfigPrefKeys.COMPONENT_FETCH_TIME_PREFIX.extend(config.getClass().getName());
      // A missing key reads as 0, so a component that was never fetched is due at once. With the
      // default 7-day interval of 604800000 ms, a component fetched 6 days ago is skipped.
      long lastRefreshTime = prefs.getLong(prefKey, 0L);
      // Only components whose refresh interval has passed are fetched.
      if (clock.now() - lastRefreshTime >= config.getRefreshInterval()) {
        // The refresh time is recorded before the fetch runs.
        prefs.edit().putLong(prefKey, clock.now()).commit();

        // A component may return null when it has nothing to fetch; its refresh time has already
        // been recorded in that case.
        BatchComponent batchComponent = config.getBatchComponent();
        if (batchComponent != null) {
          components.add(batchComponent);
        }
      }
    }

    // The runner is called even when no component is due, and an exception it throws propagates
    // instead of producing the success result below.
    batchComponentRunner.run("handleFetchConfiguration", callerContext, components, apiMethodRunnerParams);

    return OperationResult.emptySuccess();
  }
}
