/*
 * Binding builder step that can first give the binding's key an annotation.
 */
package com.facebook.inject.binder;

import java.lang.annotation.Annotation;

public interface AnnotatedBindingBuilder<T> extends LinkedBindingBuilder<T> {
  LinkedBindingBuilder<T> annotatedWith(Class<? extends Annotation> annotation);
}
