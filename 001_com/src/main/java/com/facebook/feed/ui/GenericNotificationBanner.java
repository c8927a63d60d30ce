package com.facebook.feed.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.facebook.R;

/**
 * The banner over the news feed that tells the viewer about the feed's state: that it is up to
 * date, or that it could not be brought up to date. Hidden until shown.
 */
public class GenericNotificationBanner extends TextView {
  /** What the banner says; NONE shows nothing. */
  public enum NotificationBannerType {
    NONE,
    FEED_IS_UP_TO_DATE,
    FEED_NOT_UP_TO_DATE
  }

  private boolean feedUpToDate;

  public GenericNotificationBanner(Context context) {
    this(context, null);
  }

  public GenericNotificationBanner(Context context, AttributeSet attrs) {
    super(context, attrs);
    setGravity(Gravity.CENTER);
    setVisibility(GONE);
  }

  public void handleFeedUpToDate() {
    feedUpToDate = true;
  }

  public void handleFeedNotUpToDate() {
    feedUpToDate = false;
  }

  public void show(NotificationBannerType type) {
    if (type == NotificationBannerType.NONE) {
      hide();
      return;
    }
    setText(type == NotificationBannerType.FEED_IS_UP_TO_DATE
        ? R.string.feed_banner_up_to_date : R.string.feed_banner_not_up_to_date);
    setVisibility(VISIBLE);
  }

  public void hide() {
    setVisibility(GONE);
  }
}
