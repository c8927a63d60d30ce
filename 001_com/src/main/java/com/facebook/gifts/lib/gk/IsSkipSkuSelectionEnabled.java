/*
 * A binding annotation that tells one injected binding apart from others of the same type.
 */
package com.facebook.gifts.lib.gk;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The injector reads binding annotations by reflection, so they must be kept at runtime.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface IsSkipSkuSelectionEnabled {
}
