package com.facebook.feed.ui;

import com.facebook.inject.AbstractProvider;

/** Builds FeedAdapterFactoryImpl (it takes nothing from the injector). */
public class FeedAdapterFactoryImplAutoProvider extends AbstractProvider<FeedAdapterFactoryImpl> {
  @Override
  public FeedAdapterFactoryImpl get() {
    return new FeedAdapterFactoryImpl();
  }
}
