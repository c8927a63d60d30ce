package com.facebook.vault.annotations;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Qualifies the Boolean read from the "vault" gatekeeper. */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface IsVaultEnabled {}
