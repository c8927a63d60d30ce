package com.facebook.groups.service;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** The queue of the group operations. */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface GroupsQueue {}
