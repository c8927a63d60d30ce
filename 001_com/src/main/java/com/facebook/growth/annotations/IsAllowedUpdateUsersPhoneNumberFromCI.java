package com.facebook.growth.annotations;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Indicates whether the user's phone number may be updated from the contact importer.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface IsAllowedUpdateUsersPhoneNumberFromCI {}
