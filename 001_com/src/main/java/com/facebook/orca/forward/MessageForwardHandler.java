/*
 * getInstance always returns the same instance, created eagerly, and never reads the injector it
 * is passed.
 */
package com.facebook.orca.forward;

import com.facebook.inject.InjectorLike;

/** Forwards messages to other threads. */
public class MessageForwardHandler {
  private static final MessageForwardHandler INSTANCE = new MessageForwardHandler();

  public static MessageForwardHandler getInstance(InjectorLike injector) {
    return INSTANCE;
  }
}
