package com.facebook.people.service;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The people operations' service queue.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface PeopleQueue {
}
