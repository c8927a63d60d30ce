package com.facebook.interstitial.service;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** The queue of the interstitial operations. */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface InterstitialQueue {}
