package com.facebook.katana.reflex;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The ComponentName of the app's main tab Activity, the screen the launcher opens.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface MainTabActivity {
}
