package com.facebook.api.growth.profile;

import com.facebook.inject.AbstractProvider;

/** Builds SetProfilePhotoMethod (it takes nothing from the injector). */
public class SetProfilePhotoMethodAutoProvider extends AbstractProvider<SetProfilePhotoMethod> {
  @Override
  public SetProfilePhotoMethod get() {
    return new SetProfilePhotoMethod();
  }
}
