package com.facebook.feed.util.composer;

import com.facebook.common.init.INeedInit;

/** Once the UI is up: the feed's receiver of media upload activity (no upload broadcast is among the files). */
public class MediaUploadActivityReceiver implements INeedInit {
  @Override
  public void initialize() {
  }
}
