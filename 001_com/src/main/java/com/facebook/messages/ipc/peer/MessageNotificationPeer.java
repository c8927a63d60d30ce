package com.facebook.messages.ipc.peer;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The peer that shares the messaging notification state between processes.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface MessageNotificationPeer {}
