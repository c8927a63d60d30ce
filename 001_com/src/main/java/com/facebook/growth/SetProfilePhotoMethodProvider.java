/*
 * Supplies SetProfilePhotoMethod for injection, building a fresh no-argument instance on every
 * get() call; the GrowthModule reference is kept from construction.
 */
package com.facebook.growth;

import com.facebook.api.growth.profile.SetProfilePhotoMethod;
import com.facebook.inject.AbstractProvider;

class SetProfilePhotoMethodProvider extends AbstractProvider<SetProfilePhotoMethod> {
  final GrowthModule growthModule;

  SetProfilePhotoMethodProvider(GrowthModule growthModule) {
    this.growthModule = growthModule;
  }

  @Override
  public final SetProfilePhotoMethod get() {
    return new SetProfilePhotoMethod();
  }
}
