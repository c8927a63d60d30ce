/*
 * Supplies the injected Context's ContentResolver in three ways: get on a provider instance, an
 * immediate static lookup through getContentResolver, or a Lazy from getLazyContentResolver. The
 * Lazy wraps a Provider that calls back into the static lookup with the same injector.
 */
package com.facebook.common.android;

import android.content.ContentResolver;
import android.content.Context;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ProviderLazy;

import javax.inject.Provider;

/**
 * Provides the ContentResolver of the injected Context.
 */
public class AndroidModule$ContentResolverProvider extends AbstractProvider {
  private AndroidModule$ContentResolverProvider() {}

  @Override
  public final Object get() {
    return getInstance();
  }

  public static ContentResolver getContentResolver(InjectorLike injector) {
    return getInstance(injector);
  }

  /**
   * Building the wrapped provider only stores the injector, so no Context or ContentResolver is
   * looked up at this call.
   */
  public static Lazy<ContentResolver> getLazyContentResolver(InjectorLike injector) {
    return ProviderLazy.wrapProvider(createContentResolverProvider(injector));
  }

  private static Provider<ContentResolver> createContentResolverProvider(InjectorLike injector) {
    return new AndroidModule$ContentResolverProvider__android_content_ContentResolver__INJECTED_BY_TemplateInjector(injector);
  }

  private static ContentResolver getInstance(InjectorLike injector) {
    return injector.getInstance(Context.class).getContentResolver();
  }

  private ContentResolver getInstance() {
    return ((Context) getInstance(Context.class)).getContentResolver();
  }
}
