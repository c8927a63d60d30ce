package com.facebook.common.noncriticalinit;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks the INeedInit set that runs on a background thread once the first screen has loaded.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface NeedsAfterUILoadedInitOnBackgroundThread {
}
