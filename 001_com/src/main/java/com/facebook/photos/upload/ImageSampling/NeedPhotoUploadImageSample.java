package com.facebook.photos.upload.ImageSampling;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Whether uploads sample the image quality (a gatekeeper). */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface NeedPhotoUploadImageSample {}
