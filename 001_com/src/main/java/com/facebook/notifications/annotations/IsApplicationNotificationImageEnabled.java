/*
 * Binding qualifier, kept at runtime so the injector can read it, that tells one TriState binding
 * apart from others of the same type.
 */
package com.facebook.notifications.annotations;

import com.facebook.common.util.TriState;
import com.facebook.inject.TargetType;
import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@TargetType(value=TriState.class)
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface IsApplicationNotificationImageEnabled
{
}
