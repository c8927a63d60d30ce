package com.facebook.common.executors;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * An executor or handler that runs its work on the UI thread.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface ForUiThread {
}
