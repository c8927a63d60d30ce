package com.facebook.identitygrowth.coreprofileinfo;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** The queue of the operation that saves the user's core profile info. */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface SaveCoreProfileInfoQueue {}
