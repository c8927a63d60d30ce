/*
 * Package-private runtime binding annotation that qualifies an injected dependency in this
 * package.
 */
package com.facebook.places.shouldcrowdsource;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
@interface PlacesShouldCrowdsourceQueue {}
