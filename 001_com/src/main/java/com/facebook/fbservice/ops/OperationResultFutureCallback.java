package com.facebook.fbservice.ops;

import com.facebook.fbservice.service.OperationResult;
import com.facebook.fbservice.service.ServiceException;
import com.google.common.util.concurrent.FutureCallback;

/**
 * A callback for an operation's future that gets either the result or the ServiceException.
 */
public abstract class OperationResultFutureCallback implements FutureCallback<OperationResult> {
  protected abstract void onSuccessfulResult(Object result);

  protected abstract void onServiceException(ServiceException e);

  @Override
  public final void onSuccess(OperationResult result) {
    onSuccessfulResult(result);
  }

  @Override
  public final void onFailure(Throwable t) {
    onServiceException(ServiceException.forException(t));
  }
}
