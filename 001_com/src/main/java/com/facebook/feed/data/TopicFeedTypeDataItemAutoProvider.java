package com.facebook.feed.data;

import com.facebook.inject.AbstractProvider;

/** Builds TopicFeedTypeDataItem (it takes nothing from the injector). */
public class TopicFeedTypeDataItemAutoProvider extends AbstractProvider<TopicFeedTypeDataItem> {
  @Override
  public TopicFeedTypeDataItem get() {
    return new TopicFeedTypeDataItem();
  }
}
