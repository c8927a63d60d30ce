package com.facebook.growth.annotations;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Whether the contact importer shows an invite all only link.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface IsContactImporterInviteAllOnlyEnabled {}
