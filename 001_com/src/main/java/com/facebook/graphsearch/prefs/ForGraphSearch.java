package com.facebook.graphsearch.prefs;

import com.google.inject.BindingAnnotation;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Graph search's preferences. */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface ForGraphSearch {
}
