package com.facebook.photos.consumptiongallery.snowflake;

/**
 * After the list scrolled to its top: the first photo is positioned, or, with still no view for
 * it, the list opens without animation.
 */
class SnowflakeFragment$9$1 implements Runnable {
  final SnowflakeFragment$9 this$1;

  SnowflakeFragment$9$1(SnowflakeFragment$9 this$1) {
    this.this$1 = this$1;
  }

  @Override
  public void run() {
    SnowflakePhotoView photoView = SnowflakeFragment.access$2600(this.this$1.this$0);
    if (photoView != null) {
      SnowflakeFragment.access$900(this.this$1.this$0, this.this$1.val$animate, photoView);
    } else {
      SnowflakeFragment.access$2700(this.this$1.this$0);
    }
  }
}
