package com.facebook.orca.stickers;

import com.facebook.auth.module.LoggedInUserModule;
import com.facebook.auth.userscope.UserScoped;
import com.facebook.inject.AbstractLibraryModule;

/** The viewer's stickers: the cache, kept per user (the user scope drops it with the user's data). */
public class StickersModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
    require(LoggedInUserModule.class);
    bind(StickerCache.class).toProvider(new StickerCacheAutoProvider()).inScope(UserScoped.class);
  }
}
