package com.facebook.growth.service;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** The queue of growth's operations. */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface GrowthQueue {}
