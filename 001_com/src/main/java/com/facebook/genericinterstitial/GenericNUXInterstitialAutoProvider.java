/*
 * Dependency-injection provider that builds a GenericNUXInterstitial from the image executor and
 * image cache held by the injector this provider is bound to.
 */
package com.facebook.genericinterstitial;

import com.facebook.inject.AbstractProvider;
import com.facebook.ui.images.cache.ImageCache;
import com.facebook.ui.images.fetch.FetchImageExecutor;

public final class GenericNUXInterstitialAutoProvider extends AbstractProvider<GenericNUXInterstitial> {
  @Override
  public final GenericNUXInterstitial provide() {
    return createGenericNUXInterstitial();
  }
  
  private GenericNUXInterstitial createGenericNUXInterstitial() {
    // Each call runs the constructor anew.
    return new GenericNUXInterstitial((FetchImageExecutor) FetchImageExecutor.getInstance(this), getInstance(ImageCache.class));
  }
}
