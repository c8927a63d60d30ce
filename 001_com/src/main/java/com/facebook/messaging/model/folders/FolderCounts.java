package com.facebook.messaging.model.folders;

/** How many threads of a folder are unread and how many are unseen. */
public class FolderCounts {
  public final int unreadCount;
  public final int unseenCount;

  public FolderCounts(int unreadCount, int unseenCount) {
    this.unreadCount = unreadCount;
    this.unseenCount = unseenCount;
  }
}
