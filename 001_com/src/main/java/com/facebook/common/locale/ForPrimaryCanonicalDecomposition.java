package com.facebook.common.locale;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * A Collator of primary strength with canonical decomposition: case and accents don't count.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface ForPrimaryCanonicalDecomposition {
}
