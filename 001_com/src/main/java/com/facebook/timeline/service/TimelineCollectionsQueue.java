package com.facebook.timeline.service;

import com.google.inject.BindingAnnotation;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** The queue of the timeline's collections operations. */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface TimelineCollectionsQueue {
}
