package com.facebook.widget.listview;

/** Where a list was scrolled: its top item, that item's height and how far the list is into it. */
public class ListScrollStateSnapshot {
  private int position;
  private int height;
  private int offset;

  public void set(int position, int height, int offset) {
    this.position = position;
    this.height = height;
    this.offset = offset;
  }

  public int getPosition() {
    return position;
  }

  public int getHeight() {
    return height;
  }

  public int getOffset() {
    return offset;
  }
}
