package com.facebook.orca.banner.annotations;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Whether a banner invites the other user to messenger.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface IsInviteToMessengerPromoEnabled {}
