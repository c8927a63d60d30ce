package com.facebook.user.cache;

import com.facebook.inject.AbstractLibraryModule;

/**
 * The user cache's module; the app part that keeps users binds UserCache.
 */
public class UserCacheModule extends AbstractLibraryModule {
  @Override
  protected final void configure() {
  }
}
