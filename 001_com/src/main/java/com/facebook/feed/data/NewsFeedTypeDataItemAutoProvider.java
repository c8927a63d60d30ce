package com.facebook.feed.data;

import com.facebook.inject.AbstractProvider;

/** Builds NewsFeedTypeDataItem (it takes nothing from the injector). */
public class NewsFeedTypeDataItemAutoProvider extends AbstractProvider<NewsFeedTypeDataItem> {
  @Override
  public NewsFeedTypeDataItem get() {
    return new NewsFeedTypeDataItem();
  }
}
