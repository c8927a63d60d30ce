package com.facebook.registration.service;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** The queue of the registration operations. */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface AccountRegistrationQueue {}
