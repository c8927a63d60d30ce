package com.facebook.ufiservices.annotations;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Whether the likers list asks for the viewer's interactors.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface IsInteractorsEnabled {
}
