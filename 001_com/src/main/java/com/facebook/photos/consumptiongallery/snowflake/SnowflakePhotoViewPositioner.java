package com.facebook.photos.consumptiongallery.snowflake;

import android.content.res.Resources;

import com.facebook.R;
import com.facebook.widget.listview.BetterListView;

/** Scrolls the Snowflake gallery's list so that a photo shows whole. */
public final class SnowflakePhotoViewPositioner {
  private SnowflakePhotoViewPositioner() {}

  /**
   * Puts the photo's row (position counted without the header) where its photo shows whole with
   * its bottom margin above the list's bottom edge: centred where it fits, else at the top.
   */
  public static void positionPhotoAt(Resources resources, BetterListView list, int viewHeight,
      int imageHeight, int position) {
    float bottomMargin = resources.getDimension(R.dimen.snowflake_photo_view_bottom_margin);
    int top = (int) Math.max(0, (list.getHeight() - imageHeight - bottomMargin) / 2);
    list.setSelectionFromTop(position + list.getHeaderViewsCount(), top);
  }

  public static void scrollToPosition(BetterListView list, int position) {
    list.setSelection(position);
  }
}
