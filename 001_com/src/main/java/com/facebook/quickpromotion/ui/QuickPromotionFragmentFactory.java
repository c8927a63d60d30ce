/*
 * Hands out one factory made when the class loads; getInstance ignores the injector, so every call
 * returns that same object.
 */
package com.facebook.quickpromotion.ui;

import com.facebook.inject.InjectorLike;

/** Makes the fragments of quick promotions. */
public class QuickPromotionFragmentFactory {
  private static final QuickPromotionFragmentFactory INSTANCE = new QuickPromotionFragmentFactory();

  public static QuickPromotionFragmentFactory getInstance(InjectorLike injector) {
    return INSTANCE;
  }
}
