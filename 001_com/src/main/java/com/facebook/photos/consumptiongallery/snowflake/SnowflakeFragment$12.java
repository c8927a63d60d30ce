package com.facebook.photos.consumptiongallery.snowflake;

/**
 * The list may be dragged away to the right always, and down or up only where it is scrolled to
 * its top or bottom edge, so a drag along the list scrolls it.
 */
class SnowflakeFragment$12 implements ListViewEdgeController.ListViewEdgeListener {
  final SnowflakeFragment this$0;

  SnowflakeFragment$12(SnowflakeFragment this$0) {
    this.this$0 = this$0;
  }

  @Override
  public final void onEdgesChanged(boolean atTop, boolean atBottom) {
    if (atTop && atBottom) {
      this.this$0.dismissibleLayout.setDirections(SnowflakeFragment.access$1200());
    } else if (atTop) {
      this.this$0.dismissibleLayout.setDirections(SnowflakeFragment.access$1000());
    } else if (atBottom) {
      this.this$0.dismissibleLayout.setDirections(SnowflakeFragment.access$1100());
    } else {
      this.this$0.dismissibleLayout.setDirections(SnowflakeFragment.access$1300());
    }
  }
}
