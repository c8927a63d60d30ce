package com.facebook.megaphone.api;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** The queue of the megaphone operations. */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface MegaphoneQueue {}
