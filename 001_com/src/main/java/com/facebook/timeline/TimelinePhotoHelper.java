package com.facebook.timeline;

import com.facebook.device.ScreenUtil;

/**
 * The sizes, in pixels, the timeline asks the server for its photos at: the cover photo spans the
 * screen's width, the profile picture a third of it.
 */
public class TimelinePhotoHelper {
  private TimelinePhotoHelper() {
  }

  public static int getCoverPhotoSize(ScreenUtil screenUtil) {
    return screenUtil.getScreenWidthPixels();
  }

  public static int getProfilePhotoSize(ScreenUtil screenUtil) {
    return screenUtil.getScreenWidthPixels() / 3;
  }
}
