/*
 * Binds the FbAppType given to the constructor as a singleton and derives other bindings from it.
 * PlatformAppConfig resolves to that same app type. Product, SignatureType and IntendedAudience
 * come from providers that each read the matching value from the bound FbAppType.
 */
package com.facebook.config.application;

import com.facebook.common.build.SignatureType;
import com.facebook.inject.AbstractPrivateModule;
import com.google.inject.util.Providers;

import javax.inject.Provider;

public class FbAppTypeModule extends AbstractPrivateModule {

  private final Provider<FbAppType> appTypeProvider;

  public FbAppTypeModule(FbAppType appType) {
    // Providers.of wraps the single instance, so every lookup yields the object that was passed
    // in.
    this.appTypeProvider = Providers.of(appType);
  }

  @Override
  protected final void configure() {
    bind(FbAppType.class)
      .toProvider(appTypeProvider)
      .asSingleton();

    bind(PlatformAppConfig.class).to(FbAppType.class);
    bind(Product.class).toProvider(new FbAppTypeModule$ProductProvider());
    bind(SignatureType.class).toProvider(new FbAppTypeModule$SignatureTypeProvider());
    bind(IntendedAudience.class).toProvider(new FbAppTypeModule$IntendedAudienceProvider());
  }
}
