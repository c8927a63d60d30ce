/*
 * Builds a new CachedBitmapProvider on each get(), handing it the ImageCache the injector gives at
 * that call; the injector is kept from construction and asked anew each time.
 */
package com.facebook.photos.base.util;

import com.facebook.inject.InjectorLike;
import com.facebook.ui.images.cache.ImageCache;

import javax.inject.Provider;

public class CachedBitmapProvider__com_facebook_photos_base_util_CachedBitmapProvider__INJECTED_BY_TemplateInjector
    implements Provider<CachedBitmapProvider> {
  private final InjectorLike injector;

  public CachedBitmapProvider__com_facebook_photos_base_util_CachedBitmapProvider__INJECTED_BY_TemplateInjector(
      InjectorLike injector) {
    this.injector = injector;
  }

  @Override
  public CachedBitmapProvider get() {
    return new CachedBitmapProvider(injector.getInstance(ImageCache.class));
  }
}
