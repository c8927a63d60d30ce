/*
 * Mutable record of one binding: its key, the provider that supplies instances, a scope
 * annotation, default and eager flags, and an unscoped provider. BinderImpl creates it and sets
 * the key; everything else is filled in afterwards through the setters.
 */
package com.facebook.inject;

import com.google.common.base.MoreObjects;
import com.google.inject.Key;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.List;

import javax.inject.Provider;

public class Binding<T> {
  private Key<T> key;

  private Provider<? extends T> provider;

  private Class<? extends Annotation> scopeAnnotation;

  /**
   * Set only by markAsDefault, and nothing in this class clears it.
   */
  private boolean defaultBinding;

  /**
   * Like defaultBinding, this can only be turned on.
   */
  private boolean eager;

  /**
   * getAnnotations returns an empty list in place of null.
   */
  private List<Class<? extends Annotation>> annotations;

  /**
   * Stored next to provider through its own setter; it does not appear in toString.
   */
  private Provider<? extends T> unscopedProvider;

  public final Key<T> getKey() {
    return key;
  }

  public final void setKey(Key<T> key) {
    this.key = key;
  }

  public final Provider<? extends T> getProvider() {
    return provider;
  }

  public final void setProvider(Provider<? extends T> provider) {
    this.provider = provider;
  }

  public final Class<? extends Annotation> getScopeAnnotation() {
    return scopeAnnotation;
  }

  public final void setScopeAnnotation(Class<? extends Annotation> scopeAnnotation) {
    this.scopeAnnotation = scopeAnnotation;
  }

  public final boolean isDefaultBinding() {
    return defaultBinding;
  }

  public final void markAsDefault() {
    this.defaultBinding = true;
  }

  public final boolean isEager() {
    return eager;
  }

  public final void markAsEager() {
    this.eager = true;
  }

  public final List<Class<? extends Annotation>> getAnnotations() {
    return annotations != null ? annotations : Collections.<Class<? extends Annotation>>emptyList();
  }

  public final void setUnscopedProvider(Provider<? extends T> unscopedProvider) {
    this.unscopedProvider = unscopedProvider;
  }

  @Override
  public String toString() {
    // Lists only key, provider, scope and the default flag, leaving out eager, annotations and the
    // unscoped provider.
    return MoreObjects.toStringHelper(this)
        .add("key", key)
        .add("provider", provider)
        .add("scope", scopeAnnotation)
        .add("default", defaultBinding)
        .toString();
  }

}
