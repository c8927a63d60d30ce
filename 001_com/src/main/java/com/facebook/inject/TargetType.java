package com.facebook.inject;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Names the type a binding annotation is meant for.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface TargetType {
  Class<?> a() default Object.class;

  Class<?> value() default Object.class;
}
