package com.facebook.fbservice.ops;

import android.os.Bundle;

import com.facebook.fbservice.service.OperationType;

/**
 * Makes operations; an operation runs when started and ends in its caller's future.
 */
public interface BlueServiceOperationFactory {
  BlueServiceOperationFactory$Operation newOperation(OperationType type, Bundle params);

  BlueServiceOperationFactory$Operation newInstance(OperationType type, Bundle params);
}
