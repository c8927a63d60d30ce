package com.facebook.orca.compose;

import com.facebook.gk.BooleanGatekeeperProvider;
import com.facebook.inject.AbstractLibraryModule;
import com.facebook.orca.annotations.IsHotLikesEnabled;

/** The message composer: hot likes behind their gatekeeper (off while unset). */
public class ComposeModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
    bind(Boolean.class).annotatedWith(IsHotLikesEnabled.class)
        .toProvider(new BooleanGatekeeperProvider("messenger_hot_likes_android", false));
  }
}
