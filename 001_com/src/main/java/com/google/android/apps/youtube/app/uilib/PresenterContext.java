package com.google.android.apps.youtube.app.uilib;

/**
 * Where a presented view stands in its list: the list's inner width, the item's position and the
 * item count. PresenterAdapter sets it before each bind.
 */
public final class PresenterContext {

  private int width;
  private int position;
  private int count;

  public void setWidth(int width) {
    this.width = width;
  }

  public int getWidth() {
    return width;
  }

  public void setPosition(int position) {
    this.position = position;
  }

  public void setCount(int count) {
    this.count = count;
  }

  public boolean isFirst() {
    return position == 0;
  }

  public boolean isLast() {
    return position == count - 1;
  }
}
