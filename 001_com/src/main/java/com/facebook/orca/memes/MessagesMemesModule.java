/*
 * Binds the IsMemeGeneratorEnabled Boolean to a provider of the messenger_meme_generator_android
 * gatekeeper. Code that injects this annotated Boolean gets that gatekeeper's value.
 */
package com.facebook.orca.memes;

import com.facebook.gk.BooleanGatekeeperProvider;
import com.facebook.inject.AbstractLibraryModule;
import com.facebook.orca.annotations.IsMemeGeneratorEnabled;

/** Memes: the generator behind its gatekeeper (off while unset). */
public class MessagesMemesModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
    bind(Boolean.class).annotatedWith(IsMemeGeneratorEnabled.class)
        .toProvider(new BooleanGatekeeperProvider("messenger_meme_generator_android", false));
  }
}
