package com.facebook.feed.data;

import com.facebook.inject.AbstractProvider;

/** Builds StoriesAboutPageFeedTypeDataItem (it takes nothing from the injector). */
public class StoriesAboutPageFeedTypeDataItemAutoProvider extends AbstractProvider<StoriesAboutPageFeedTypeDataItem> {
  @Override
  public StoriesAboutPageFeedTypeDataItem get() {
    return new StoriesAboutPageFeedTypeDataItem();
  }
}
