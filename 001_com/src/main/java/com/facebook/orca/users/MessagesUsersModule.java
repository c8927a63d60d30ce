/*
 * Provides user-related bindings for messaging: it declares the modules it relies on and serves
 * UserCache requests from DataCache.
 */
package com.facebook.orca.users;

import com.facebook.common.android.AndroidModule;
import com.facebook.common.i18n.InternationalizationModule;
import com.facebook.inject.AbstractLibraryModule;
import com.facebook.orca.cache.DataCache;
import com.facebook.orca.cache.ThreadsCacheModule;
import com.facebook.orca.neue.NeueSharedModule;
import com.facebook.presence.PresenceModule;
import com.facebook.user.cache.UserCache;

/**
 * Module providing things related to users.
 */
public class MessagesUsersModule extends AbstractLibraryModule {
  @Override
  protected final void configure() {
    require(InternationalizationModule.class);
    require(NeueSharedModule.class);
    require(PresenceModule.class);
    require(AndroidModule.class);
    require(ThreadsCacheModule.class);
    // Requests for UserCache are routed to the DataCache binding, so both types resolve to the
    // same implementation and scope.
    bind(UserCache.class).to(DataCache.class);
  }
}
