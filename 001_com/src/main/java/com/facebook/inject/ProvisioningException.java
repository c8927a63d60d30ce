/*
 * Unchecked error for a binding that cannot be provided, as ScopeStack throws it.
 */
package com.facebook.inject;

public class ProvisioningException extends RuntimeException {
  public ProvisioningException(String message) {
    super(message);
  }

  public ProvisioningException(String message, Throwable cause) {
    super(message, cause);
  }
}
