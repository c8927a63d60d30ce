package com.facebook.photos.upload.service;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** The queue of the upload operations. */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface UploadServiceQueue {}
