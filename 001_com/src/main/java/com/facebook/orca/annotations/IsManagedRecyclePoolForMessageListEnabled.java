package com.facebook.orca.annotations;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Whether the message list reuses its row views from a shared pool.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface IsManagedRecyclePoolForMessageListEnabled {}
