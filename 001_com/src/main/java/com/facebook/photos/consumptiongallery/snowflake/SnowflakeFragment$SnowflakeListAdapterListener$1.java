package com.facebook.photos.consumptiongallery.snowflake;

import com.facebook.photos.photogallery.GalleryLauncher$LaunchEventListener;

/**
 * The full-screen gallery opened from the list has closed: the list may be dragged away again.
 * showMenuFlyout says the gallery was opened from a photo's menu button.
 */
class SnowflakeFragment$SnowflakeListAdapterListener$1 implements GalleryLauncher$LaunchEventListener {
  final SnowflakeFragment$SnowflakeListAdapterListener this$1;
  final boolean val$showMenuFlyout;

  SnowflakeFragment$SnowflakeListAdapterListener$1(
      SnowflakeFragment$SnowflakeListAdapterListener this$1, boolean showMenuFlyout) {
    this.this$1 = this$1;
    this.val$showMenuFlyout = showMenuFlyout;
  }

  @Override
  public final void onFragmentRemoved() {
    this.this$1.this$0.dismissibleLayout.setDraggingEnabled(true);
  }

  @Override
  public final void onPhotoRestored() {
  }
}
