/*
 * Background task that starts a configuration fetch once the user is logged in and enough time has
 * passed. shouldRun applies two checks: at least 15 minutes since the last attempt, and at least
 * the injected refresh interval since the last success. runTask records the attempt time first and
 * then starts the fetch. It attaches two callbacks, one that records the success time and one that
 * turns the outcome into the BackgroundResult future it returns.
 */
package com.facebook.config.background;

import android.os.Bundle;

import com.facebook.backgroundtasks.AbstractBackgroundTask;
import com.facebook.backgroundtasks.BackgroundResult;
import com.facebook.backgroundtasks.BackgroundTask$Prerequisite;
import com.facebook.backgroundtasks.SimpleBackgroundResultFutureCallback;
import com.facebook.common.time.Clock;
import com.facebook.debug.log.BLog;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.fbservice.ops.BlueServiceOperationFactory$OperationFuture;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.EnumSet;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Provider;

public class ConfigurationBackgroundTask extends AbstractBackgroundTask {
  private static Class<?> TAG = ConfigurationBackgroundTask.class;

  /**
   * 15 minutes in milliseconds: 15 * 60 * 1000 = 900000.
   */
  private static final long REEVALUATION_INTERVAL = 15 * 60 * 1000L;

  /**
   * Package-visible so that the success callback writes the fetch time through the same prefs and
   * clock.
   */
  final FbSharedPreferences prefs;
  private final BlueServiceOperationFactory operationFactory;
  private final Provider<Long> refreshIntervalProvider;
  final Clock clock;

  @Inject
  public ConfigurationBackgroundTask(
      FbSharedPreferences prefs,
      BlueServiceOperationFactory operationFactory,
      Provider<Long> refreshIntervalProvider,
      Clock clock) {
    super("CONFIGURATION");
    this.prefs = prefs;
    this.operationFactory = operationFactory;
    this.refreshIntervalProvider = refreshIntervalProvider;
    this.clock = clock;
  }

  @Override
  public final boolean shouldRun() {
    long last_attempt = clock.now();

    // Example: a last attempt at 1000000 ms with now at 1500000 ms gives 500000 < 900000, so the
    // method returns false whatever the last success time is.
    if (last_attempt - prefs.getLong(ConfigPrefKeys.LAST_FETCH_ATTEMPT_TIME, 0L) < REEVALUATION_INTERVAL) {
      return false;
    } else {
      // Update once the refresh interval has passed since the last successful fetch.
      return last_attempt - prefs.getLong(ConfigPrefKeys.LAST_FETCH_SUCCESS_TIME, 0L) >=
          refreshIntervalProvider.get();
    }
  }

  @Override
  public final Set<BackgroundTask$Prerequisite> getPrerequisites() {
    return EnumSet.of(BackgroundTask$Prerequisite.USER_LOGGED_IN);
  }

  @Override
  public final ListenableFuture<BackgroundResult> runTask() {
    BLog.info(TAG, "Starting fetch");

    // The attempt time is written before the operation starts, so a failing fetch still holds off
    // retries for the reevaluation interval.
    prefs.edit().putLong(ConfigPrefKeys.LAST_FETCH_ATTEMPT_TIME, clock.now()).commit();

    BlueServiceOperationFactory$OperationFuture operationFuture =
        operationFactory
            .newOperation(ConfigBackgroundOperationTypes.FETCH_CONFIGURATION, new Bundle())
            .start();
    // With directExecutor, both callbacks run on the thread that completes the operation future.
    Futures.addCallback(operationFuture, new ConfigurationBackgroundTask$1(this),
        MoreExecutors.directExecutor());

    SimpleBackgroundResultFutureCallback resultFutureCallback =
        new SimpleBackgroundResultFutureCallback(TAG);
    Futures.addCallback(operationFuture, resultFutureCallback, MoreExecutors.directExecutor());
    // The callback object is itself the future returned to the caller.
    return resultFutureCallback;
  }
}
