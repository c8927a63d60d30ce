package com.facebook.fbservice.service;

import android.os.Bundle;

/**
 * An operation's type and the parameters its caller put in a Bundle.
 */
public class OperationParams {
  private final OperationType type;
  private final Bundle bundle;

  public OperationParams(OperationType type, Bundle bundle) {
    this.type = type;
    this.bundle = bundle != null ? bundle : new Bundle();
  }

  public OperationType getType() {
    return type;
  }

  public Bundle getBundle() {
    return bundle;
  }

  public Bundle getParameters() {
    return getBundle();
  }
}
