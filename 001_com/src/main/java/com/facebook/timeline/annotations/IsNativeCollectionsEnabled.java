package com.facebook.timeline.annotations;

import com.google.inject.BindingAnnotation;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Whether the timeline's collections are shown natively. */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface IsNativeCollectionsEnabled {
}
