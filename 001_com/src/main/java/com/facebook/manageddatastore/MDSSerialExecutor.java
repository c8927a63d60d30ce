package com.facebook.manageddatastore;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Annotation for the SerialExecutorService of the managed data store
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface MDSSerialExecutor {
}
