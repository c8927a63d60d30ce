/*
 * Gives static access to the injector's AnnotationCache; the private constructor keeps the class
 * from being instantiated.
 */
package com.facebook.common.annotationcache;

import com.facebook.inject.InjectorLike;

/**
 * Hands out the injector's annotation cache.
 */
public final class AnnotationCacheModule$AnnotationCacheProvider {
  private AnnotationCacheModule$AnnotationCacheProvider() {}

  public static AnnotationCache getInstance(InjectorLike injector) {
    return injector.getInstance(AnnotationCache.class);
  }
}
