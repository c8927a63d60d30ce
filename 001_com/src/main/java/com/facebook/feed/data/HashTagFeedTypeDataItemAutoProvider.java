package com.facebook.feed.data;

import com.facebook.inject.AbstractProvider;

/** Builds HashTagFeedTypeDataItem (it takes nothing from the injector). */
public class HashTagFeedTypeDataItemAutoProvider extends AbstractProvider<HashTagFeedTypeDataItem> {
  @Override
  public HashTagFeedTypeDataItem get() {
    return new HashTagFeedTypeDataItem();
  }
}
