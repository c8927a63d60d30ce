/*
 * Final step of a component binding, which gives it its provider.
 */
package com.facebook.inject.binder;

import com.facebook.inject.AbstractComponentProvider;

public interface LinkedComponentBindingBuilder<T> {
  void toProvider(AbstractComponentProvider<? super T> provider);
}
