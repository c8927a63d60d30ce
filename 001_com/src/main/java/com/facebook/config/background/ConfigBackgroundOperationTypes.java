/*
 * Names the configuration queue's single operation type.
 */
package com.facebook.config.background;

import com.facebook.fbservice.service.OperationType;

/**
 * The operations of the configuration queue.
 */
public final class ConfigBackgroundOperationTypes {
  public static final OperationType FETCH_CONFIGURATION = new OperationType("fetch_configuration");

  /**
   * The private constructor means the class only serves as a holder for the constant.
   */
  private ConfigBackgroundOperationTypes() {}
}
