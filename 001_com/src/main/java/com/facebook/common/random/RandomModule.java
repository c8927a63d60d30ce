package com.facebook.common.random;

import com.facebook.inject.AbstractLibraryModule;

import java.util.Random;

/** Random numbers; nothing of it is bound yet. */
public class RandomModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
    bind(Random.class).annotatedWith(InsecureRandom.class).toInstance(new Random());
  }
}
