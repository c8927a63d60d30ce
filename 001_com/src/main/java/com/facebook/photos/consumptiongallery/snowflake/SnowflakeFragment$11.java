package com.facebook.photos.consumptiongallery.snowflake;

/** The list has laid its photo out where it stays: the open animation starts. */
class SnowflakeFragment$11 implements Runnable {
  final SnowflakeFragment this$0;

  SnowflakeFragment$11(SnowflakeFragment this$0) {
    this.this$0 = this$0;
  }

  @Override
  public void run() {
    SnowflakeFragment.access$2900(this.this$0);
  }
}
