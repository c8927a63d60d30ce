/*
 * getInstance ignores its injector and always returns the single shared instance.
 */
package com.facebook.orca.threadview;

import com.facebook.inject.InjectorLike;

/** Looks of the message rows. */
public class RowItemUiUtil {
  private static final RowItemUiUtil INSTANCE = new RowItemUiUtil();

  public static RowItemUiUtil getInstance(InjectorLike injector) {
    return INSTANCE;
  }
}
