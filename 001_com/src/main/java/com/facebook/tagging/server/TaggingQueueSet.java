package com.facebook.tagging.server;

/** The queue set the tagging queue belongs to. */
public final class TaggingQueueSet {
  private TaggingQueueSet() {}
}
