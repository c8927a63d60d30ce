package com.facebook.orca.threadview.annotations;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Whether a tooltip tells of the group size limit.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface IsRetaLimitTooltipEnabled {}
