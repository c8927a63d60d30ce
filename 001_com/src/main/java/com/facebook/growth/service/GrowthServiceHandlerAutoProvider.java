/*
 * Builds a new GrowthServiceHandler on each get. It passes a provider of the runner implementation
 * and the photo method from the injector, so the handler fetches runners only when it needs them.
 */
package com.facebook.growth.service;

import com.facebook.api.growth.profile.SetProfilePhotoMethod;
import com.facebook.http.protocol.SingleMethodRunnerImpl;
import com.facebook.inject.AbstractProvider;

public final class GrowthServiceHandlerAutoProvider extends AbstractProvider<GrowthServiceHandler> {
  @Override
  public final GrowthServiceHandler get() {
    return new GrowthServiceHandler(SingleMethodRunnerImpl.getProvider(this),
        getInstance(SetProfilePhotoMethod.class));
  }
}
