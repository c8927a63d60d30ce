package com.facebook.common.init;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks the INeedInit set that app start runs: NeedsHighPriorityInitOnBackgroundThread.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface NeedsHighPriorityInitOnBackgroundThread {
}
