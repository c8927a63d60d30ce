/*
 * Overrides set and setException only to delegate, which lets classes in this package complete the
 * future; only the first completion takes effect.
 */
package com.facebook.fbservice.ops;

import com.facebook.fbservice.service.OperationResult;
import com.google.common.util.concurrent.AbstractFuture;

/**
 * The future of a started operation.
 */
public class BlueServiceOperationFactory$OperationFuture extends AbstractFuture<OperationResult> {
  @Override
  protected boolean set(OperationResult result) {
    return super.set(result);
  }

  @Override
  protected boolean setException(Throwable t) {
    return super.setException(t);
  }
}
