package com.facebook.common.diagnostics;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The FbSdcardLogger that writes the app's log to rotating files.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface LogcatLogger {
}
