package com.facebook.feed.analytics;

import com.google.inject.BindingAnnotation;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Whether story sharing is logged. */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface IsStorySharingAnalyticsEnabled {
}
