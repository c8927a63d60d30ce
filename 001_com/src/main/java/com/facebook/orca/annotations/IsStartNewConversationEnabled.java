package com.facebook.orca.annotations;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Whether the thread list offers to start a new conversation.
 */
@BindingAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface IsStartNewConversationEnabled {}
