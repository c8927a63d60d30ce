package com.facebook.inject;

/**
 * What the injector checks once its modules are configured.
 */
public class ModuleVerificationConfiguration {

  private final boolean verifyRequiredBindings;

  public ModuleVerificationConfiguration(boolean verifyRequiredBindings) {
    this.verifyRequiredBindings = verifyRequiredBindings;
  }

  /**
   * Every binding a module requires must be bound.
   */
  public static ModuleVerificationConfiguration getDefault() {
    return new ModuleVerificationConfiguration(true);
  }

  public boolean shouldVerifyRequiredBindings() {
    return verifyRequiredBindings;
  }
}
