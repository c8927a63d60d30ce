package com.facebook.pages.identity.service;

import com.google.inject.BindingAnnotation;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Qualifies the page identity operations' queue and its handler. */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface PageIdentityMethodsQueue {
}
