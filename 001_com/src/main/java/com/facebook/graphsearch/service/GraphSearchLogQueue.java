package com.facebook.graphsearch.service;

import com.google.inject.BindingAnnotation;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** The queue of graph search's logging operations. */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface GraphSearchLogQueue {
}
