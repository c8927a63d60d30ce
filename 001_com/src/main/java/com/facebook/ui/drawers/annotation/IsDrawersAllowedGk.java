package com.facebook.ui.drawers.annotation;

import android.annotation.SuppressLint;

import com.facebook.common.util.TriState;
import com.facebook.inject.TargetType;
import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Annotates an {@link TriState} that indicates whether the Drawers
 * feature may be enabled from a gatekeeper standpoint.
 */
@TargetType(a = TriState.class)
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
@SuppressLint("ClassReferenceInAnnotation")
public @interface IsDrawersAllowedGk {
}
