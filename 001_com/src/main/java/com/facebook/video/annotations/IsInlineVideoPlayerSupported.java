package com.facebook.video.annotations;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Whether this device plays videos inline in the feed.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface IsInlineVideoPlayerSupported {
}
