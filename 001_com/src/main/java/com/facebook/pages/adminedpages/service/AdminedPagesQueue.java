package com.facebook.pages.adminedpages.service;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** The queue of the admined-pages operations. */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface AdminedPagesQueue {}
