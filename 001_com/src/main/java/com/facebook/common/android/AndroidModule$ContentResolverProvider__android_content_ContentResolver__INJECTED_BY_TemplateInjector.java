/*
 * Adapts a stored InjectorLike to javax.inject.Provider; each get call delegates to the static
 * ContentResolverProvider.getContentResolver with that injector.
 */
package com.facebook.common.android;

import android.content.ContentResolver;

import com.facebook.inject.InjectorLike;

import javax.inject.Provider;

public class AndroidModule$ContentResolverProvider__android_content_ContentResolver__INJECTED_BY_TemplateInjector implements Provider {
  private final InjectorLike injector;
  @Override
  public final Object get() {
    return getContentResolver();
  }

  /**
   * Package-private constructor, used by createContentResolverProvider in the ContentResolver
   * provider.
   */
  AndroidModule$ContentResolverProvider__android_content_ContentResolver__INJECTED_BY_TemplateInjector(InjectorLike injector) {
    this.injector = injector;
  }

  private ContentResolver getContentResolver() {
    return AndroidModule$ContentResolverProvider.getContentResolver(injector);
  }
}
