/*
 * Future callback that ConfigurationBackgroundTask.runTask attaches to the fetch operation. On a
 * successful result it stores the current clock time as the last success time, using the task's
 * own prefs and clock fields, and it ignores service exceptions.
 */
package com.facebook.config.background;

import com.facebook.fbservice.ops.OperationResultFutureCallback;
import com.facebook.fbservice.service.ServiceException;

/**
 * Records the time of the last successful configuration fetch.
 */
class ConfigurationBackgroundTask$1 extends OperationResultFutureCallback {
  final ConfigurationBackgroundTask task;

  ConfigurationBackgroundTask$1(ConfigurationBackgroundTask task) {
    this.task = task;
  }

  protected final void onSuccessfulResult(Object result) {
    recordFetchTime();
  }

  private void recordFetchTime() {
    task.prefs.edit().putLong(ConfigPrefKeys.LAST_FETCH_SUCCESS_TIME, task.clock.now()).commit();
  }

  /**
   * The success time stays unchanged on failure, so shouldRun still treats the refresh as due
   * after the next reevaluation interval.
   */
  protected final void onServiceException(ServiceException e) {
  }
}
