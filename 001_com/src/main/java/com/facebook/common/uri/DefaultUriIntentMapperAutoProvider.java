/*
 * Builds a new DefaultUriIntentMapper on each get() call. The mapper sits over an unannotated
 * provider of UriIntentBuilder instances, not an annotated subset.
 */
package com.facebook.common.uri;

import com.facebook.inject.AbstractProvider;

import java.util.Set;

import javax.inject.Provider;

public final class DefaultUriIntentMapperAutoProvider extends AbstractProvider {
  @Override
  public final Object get() {
    return createMapper();
  }

  private DefaultUriIntentMapper createMapper() {
    Provider<Set<UriIntentBuilder>> builders = getProviderOfInstances(UriIntentBuilder.class);
    return new DefaultUriIntentMapper(builders);
  }
}
