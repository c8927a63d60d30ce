package com.facebook.base.activity;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The ComponentName of the Activity that hosts one fragment chosen by its intent.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentChromeActivity {
}
