package com.facebook.gifts.lib;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** The queue that runs the gifts operations. */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface GiftsQueue {
}
