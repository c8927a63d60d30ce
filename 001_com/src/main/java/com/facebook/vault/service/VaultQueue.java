package com.facebook.vault.service;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Qualifies the vault queue's handler binding. */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface VaultQueue {}
