package com.facebook.quickpromotion;

import com.facebook.inject.AbstractLibraryModule;

/** Quick promotions; QuickPromotionFragmentFactory is built on request. */
public class QuickPromotionModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
