package com.facebook.feed.data;

import com.facebook.inject.AbstractProvider;

/** Builds FriendListFeedTypeDataItem (it takes nothing from the injector). */
public class FriendListFeedTypeDataItemAutoProvider extends AbstractProvider<FriendListFeedTypeDataItem> {
  @Override
  public FriendListFeedTypeDataItem get() {
    return new FriendListFeedTypeDataItem();
  }
}
