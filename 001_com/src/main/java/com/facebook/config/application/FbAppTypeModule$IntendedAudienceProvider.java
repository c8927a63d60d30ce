/*
 * Supplies IntendedAudience on each get call by looking up the bound FbAppType and returning its
 * intended audience.
 */
package com.facebook.config.application;

import com.facebook.inject.AbstractProvider;

class FbAppTypeModule$IntendedAudienceProvider extends AbstractProvider<IntendedAudience> {
  @Override
  public final IntendedAudience get() {
    return provideIntendedAudience();
  }

  private IntendedAudience provideIntendedAudience() {
    return ((FbAppType) getInstance(FbAppType.class)).getIntendedAudience();
  }
}
