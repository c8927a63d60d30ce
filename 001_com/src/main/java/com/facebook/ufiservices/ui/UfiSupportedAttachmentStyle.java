package com.facebook.ufiservices.ui;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The UFI's attachment style declarations and their style helper.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface UfiSupportedAttachmentStyle {
}
