/*
 * Holds a timeline's viewer-facing state in one object. The friendship status, subscribe status
 * and notified flag have setters and can change after construction. The context items, cover media
 * set and like flag are fixed by the constructor. Getters return the stored references as given,
 * and nothing is copied or checked for null.
 */
package com.facebook.graphql.model;

import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphql.enums.GraphQLSubscribeStatus;

/**
 * What the viewer can change on a timeline after it is read: the friendship, following, being
 * notified about it; with the context lines and cover media it shows and whether the viewer likes
 * it.
 */
public class MutableTimelineState {
  private GraphQLFriendshipStatus friendshipStatus;
  private GraphQLSubscribeStatus subscribeStatus;
  private boolean viewerNotifiedAbout;
  /**
   * The reference is final, but the connection object itself is shared with whoever passed it in.
   */
  private final GraphQLTimelineContextListItemsConnection timelineContextItems;
  private final GraphQLMediaSet timelineCoverMediaSet;
  private final boolean doesViewerLike;

  public MutableTimelineState(
      GraphQLFriendshipStatus friendshipStatus,
      GraphQLSubscribeStatus subscribeStatus,
      boolean viewerNotifiedAbout,
      GraphQLTimelineContextListItemsConnection timelineContextItems,
      GraphQLMediaSet timelineCoverMediaSet,
      boolean doesViewerLike) {
    this.friendshipStatus = friendshipStatus;
    this.subscribeStatus = subscribeStatus;
    this.viewerNotifiedAbout = viewerNotifiedAbout;
    this.timelineContextItems = timelineContextItems;
    this.timelineCoverMediaSet = timelineCoverMediaSet;
    this.doesViewerLike = doesViewerLike;
  }

  public final GraphQLFriendshipStatus getFriendshipStatus() {
    return friendshipStatus;
  }

  /**
   * The new value is not checked, so a null status is stored like any other.
   */
  public final void setFriendshipStatus(GraphQLFriendshipStatus friendshipStatus) {
    this.friendshipStatus = friendshipStatus;
  }

  public final GraphQLSubscribeStatus getSubscribeStatus() {
    return subscribeStatus;
  }

  public final void setSubscribeStatus(GraphQLSubscribeStatus subscribeStatus) {
    this.subscribeStatus = subscribeStatus;
  }

  public final boolean isViewerNotifiedAbout() {
    return viewerNotifiedAbout;
  }

  public final void setViewerNotifiedAbout(boolean viewerNotifiedAbout) {
    this.viewerNotifiedAbout = viewerNotifiedAbout;
  }

  public final GraphQLTimelineContextListItemsConnection getTimelineContextItems() {
    return timelineContextItems;
  }

  public final GraphQLMediaSet getTimelineCoverMediaSet() {
    return timelineCoverMediaSet;
  }

  /**
   * This value is fixed at construction and has no setter, so a different like state needs a new
   * MutableTimelineState.
   */
  public final boolean doesViewerLike() {
    return doesViewerLike;
  }
}
