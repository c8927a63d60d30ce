package com.facebook.pages.app.annotation;

import com.google.inject.BindingAnnotation;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Whether a user's timeline is shown natively. */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface IsUserTimelineEnabled {
}
