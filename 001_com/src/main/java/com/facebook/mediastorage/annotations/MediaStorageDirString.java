package com.facebook.mediastorage.annotations;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Binding qualifier of the relative directory that media is stored under.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface MediaStorageDirString {}
