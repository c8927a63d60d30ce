package com.facebook.orca.threadview;

/** Keeps message row views for reuse. */
public class MessagesListItemViewPoolManager {
  private static final MessagesListItemViewPoolManager INSTANCE = new MessagesListItemViewPoolManager();

  public static MessagesListItemViewPoolManager getInstance() {
    return INSTANCE;
  }
}
