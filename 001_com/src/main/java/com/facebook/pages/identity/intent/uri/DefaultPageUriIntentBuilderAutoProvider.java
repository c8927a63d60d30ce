package com.facebook.pages.identity.intent.uri;

import com.facebook.inject.AbstractProvider;

/** Gives a new DefaultPageUriIntentBuilder on each get. */
public final class DefaultPageUriIntentBuilderAutoProvider extends AbstractProvider<DefaultPageUriIntentBuilder> {
  @Override
  public final DefaultPageUriIntentBuilder get() {
    return new DefaultPageUriIntentBuilder();
  }
}
