package com.facebook.messaging.model;

import com.facebook.auth.module.LoggedInUserModule;
import com.facebook.inject.AbstractLibraryModule;

/**
 * The messaging model (messages, their collections and the helpers over them): its classes are
 * built on first use; merging needs the logged-in user.
 */
public class MessagingModelModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
    require(LoggedInUserModule.class);
  }
}
