package com.facebook.backgroundtasks;

import com.facebook.debug.log.BLog;
import com.facebook.fbservice.service.OperationResult;
import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.FutureCallback;

/**
 * {link ListenableFuture} of {link BackgroundResult} that can be used
 * as a {link FutureCallback} for an {link OperationResult}.
 */
public class SimpleBackgroundResultFutureCallback extends AbstractFuture<BackgroundResult>
    implements FutureCallback<OperationResult> {
  /**
   * Supplied by the caller, so log lines carry the caller's tag.
   */
  private final Class<?> logTag;

  public SimpleBackgroundResultFutureCallback(Class<?> logTag) {
    this.logTag = logTag;
  }

  /**
   * The contents of the result are ignored; any OperationResult counts as success.
   */
  @Override
  public void onSuccess(OperationResult result) {
    BLog.debug(logTag, "Finished successfully");
    set(new BackgroundResult(true));
  }

  /**
   * The future completes normally with a false result instead of failing, so listeners never see
   * the throwable.
   */
  @Override
  public final void onFailure(Throwable throwable) {
    BLog.debug(logTag, "Finished with failure");
    set(new BackgroundResult(false));
  }

  /** Ends the future with the given result. */
  public final void setResult(BackgroundResult result) {
    set(result);
  }
}
