package com.facebook.orca.threadview;

/** Shows the details of a message. */
public class MessageDetailViewManager {
  private static final MessageDetailViewManager INSTANCE = new MessageDetailViewManager();

  public static MessageDetailViewManager getInstance() {
    return INSTANCE;
  }
}
