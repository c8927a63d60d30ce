/*
 * Publisher-bar button kinds. Each kind carries three resource ids: its label, its default icon
 * and its Harrison-theme icon.
 */
package com.facebook.feed.ui;

import com.facebook.R;

/** The publisher bar's buttons: each its text and its icons (plain and Harrison theme). */
public enum PublisherBar$Button {
  STATUS(R.string.publisher_status, R.drawable.publisher_status_icon, R.drawable.publisher_status_icon_harrison),
  PHOTO(R.string.publisher_photo, R.drawable.publisher_photo_icon, R.drawable.publisher_photo_icon_harrison),
  CHECKIN(R.string.publisher_checkin, R.drawable.publisher_checkin_icon, R.drawable.publisher_checkin_icon_harrison),
  /**
   * NONE holds 0 for all three ids, and 0 is never a valid Android resource id, so check for NONE
   * before loading any of its resources.
   */
  NONE(0, 0, 0);

  public final int buttonTextResId;
  public final int buttonIconResId;
  public final int buttonIconResIdHarrison;

  PublisherBar$Button(int buttonTextResId, int buttonIconResId, int buttonIconResIdHarrison) {
    this.buttonTextResId = buttonTextResId;
    this.buttonIconResId = buttonIconResId;
    this.buttonIconResIdHarrison = buttonIconResIdHarrison;
  }
}
