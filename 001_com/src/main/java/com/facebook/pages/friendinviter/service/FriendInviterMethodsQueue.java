/*
 * Runtime-retained Guice binding annotation that selects which bound value an injection point
 * receives.
 */
package com.facebook.pages.friendinviter.service;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface FriendInviterMethodsQueue {
}
