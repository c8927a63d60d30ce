package com.facebook.feed.platformads;

import com.google.inject.BindingAnnotation;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Whether app ad units poll (gatekeeper). */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface IsNekoPollingEnabled {
}
