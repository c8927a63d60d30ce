package com.facebook.photos.consumptiongallery.snowflake;

import com.facebook.photos.photogallery.ui.ExpandablePhoto$ExpandablePhotoListener;

/** The tapped photo has grown to its place in the list: the backdrop and the list fade in. */
class SnowflakeFragment$10 implements ExpandablePhoto$ExpandablePhotoListener {
  final SnowflakeFragment this$0;

  SnowflakeFragment$10(SnowflakeFragment this$0) {
    this.this$0 = this$0;
  }

  @Override
  public final void onAnimationEnd(boolean expanded) {
    SnowflakeFragment.access$2800(this.this$0);
  }
}
