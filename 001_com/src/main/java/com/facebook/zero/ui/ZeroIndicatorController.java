/*
 * Gives every caller one instance, created when the class loads; the injector argument is not
 * used.
 */
package com.facebook.zero.ui;

import com.facebook.inject.InjectorLike;

/** Shows the free-data indicator (zero-rating). */
public class ZeroIndicatorController {
  private static final ZeroIndicatorController INSTANCE = new ZeroIndicatorController();

  public static ZeroIndicatorController getInstance(InjectorLike injector) {
    return INSTANCE;
  }
}
