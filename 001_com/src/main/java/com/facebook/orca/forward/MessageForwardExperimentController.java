/*
 * getInstance returns the same instance, created at class load, whatever injector it is given. The
 * class holds no state and has no other methods.
 */
package com.facebook.orca.forward;

import com.facebook.inject.InjectorLike;

/** Whether messages can be forwarded (an experiment). */
public class MessageForwardExperimentController {
  private static final MessageForwardExperimentController INSTANCE = new MessageForwardExperimentController();

  public static MessageForwardExperimentController getInstance(InjectorLike injector) {
    return INSTANCE;
  }
}
