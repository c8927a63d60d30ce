/*
 * Binding qualifier kept at runtime so the injector can tell apart the bindings it marks; unlike
 * the TriState one, it declares no target type.
 */
package com.facebook.notifications.annotations;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface IsNotificationDeferredSyncEnabled
{
}
