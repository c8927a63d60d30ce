/*
 * Runtime-retained binding annotation that tells one binding of a type apart from others.
 */
package com.facebook.orca.media.upload;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface VideoResizeQueue {
}
