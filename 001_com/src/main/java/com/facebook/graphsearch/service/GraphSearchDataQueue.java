package com.facebook.graphsearch.service;

import com.google.inject.BindingAnnotation;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** The queue of graph search's data operations. */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface GraphSearchDataQueue {
}
