package com.facebook.pages.deeplinking.uri;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Guice binding annotation for the Pages Manager redirect.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface PagesManagerRedirect {
}
