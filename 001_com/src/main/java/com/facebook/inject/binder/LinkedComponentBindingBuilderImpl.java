/*
 * Hands the given provider straight to the ComponentBinding it was made for. A provider declared
 * for T or for any supertype of T is accepted.
 */
package com.facebook.inject.binder;

import com.facebook.inject.AbstractComponentProvider;
import com.facebook.inject.ComponentBinding;

public class LinkedComponentBindingBuilderImpl<T> implements LinkedComponentBindingBuilder<T> {
  private final ComponentBinding<T> binding;

  public LinkedComponentBindingBuilderImpl(ComponentBinding<T> binding) {
    this.binding = binding;
  }

  @Override
  public void toProvider(AbstractComponentProvider<? super T> provider) {
    binding.setProvider(provider);
  }
}
