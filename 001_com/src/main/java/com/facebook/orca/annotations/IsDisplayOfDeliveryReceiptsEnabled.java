package com.facebook.orca.annotations;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Whether the thread view shows delivered and read receipts.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface IsDisplayOfDeliveryReceiptsEnabled {}
