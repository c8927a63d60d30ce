package com.facebook.orca.annotations;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Whether contacts may be invited by phone number.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface IsInviteByPhonePermitted {}
