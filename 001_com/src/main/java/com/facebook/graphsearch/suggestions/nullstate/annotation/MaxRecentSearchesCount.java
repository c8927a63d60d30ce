package com.facebook.graphsearch.suggestions.nullstate.annotation;

import com.google.inject.BindingAnnotation;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** How many recent searches the null state keeps. */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface MaxRecentSearchesCount {
}
