package com.facebook.vault.service;

import com.facebook.fbservice.service.BlueServiceHandler;
import com.facebook.fbservice.service.OperationParams;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.fbservice.service.OperationType;

/**
 * The vault queue's handler. `VaultModule` registers its one operation; what that operation
 * sends is not among the files, so the handler refuses every operation as unknown.
 */
public class VaultServiceHandler implements BlueServiceHandler {
  public static final OperationType OPERATION_TYPE = new OperationType("vault_operation");

  @Override
  public OperationResult handleOperation(OperationParams params) throws Exception {
    throw new IllegalArgumentException("unknown operation type: " + params.getType());
  }
}
