/*
 * A binding annotation kept at runtime that qualifies an injected value, so the injector can tell
 * it apart.
 */
package com.facebook.systemnotifications.client;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface IsSystemNotificationApiAvailable { }
