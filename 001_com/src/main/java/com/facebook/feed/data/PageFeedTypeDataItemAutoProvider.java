package com.facebook.feed.data;

import com.facebook.inject.AbstractProvider;

/** Builds PageFeedTypeDataItem (it takes nothing from the injector). */
public class PageFeedTypeDataItemAutoProvider extends AbstractProvider<PageFeedTypeDataItem> {
  @Override
  public PageFeedTypeDataItem get() {
    return new PageFeedTypeDataItem();
  }
}
