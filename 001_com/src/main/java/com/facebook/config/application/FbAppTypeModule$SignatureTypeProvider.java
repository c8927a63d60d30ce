/*
 * Supplies the SignatureType by looking up the bound FbAppType in the injector and returning its
 * signature type each time get runs.
 */
package com.facebook.config.application;

import com.facebook.common.build.SignatureType;
import com.facebook.inject.AbstractProvider;

class FbAppTypeModule$SignatureTypeProvider extends AbstractProvider<SignatureType> {
  @Override
  public final SignatureType get() {
    return provideSignatureType();
  }

  private SignatureType provideSignatureType() {
    return ((FbAppType) getInstance(FbAppType.class)).getSignatureType();
  }
}
