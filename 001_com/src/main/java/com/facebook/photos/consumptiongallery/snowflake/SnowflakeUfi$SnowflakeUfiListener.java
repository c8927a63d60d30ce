package com.facebook.photos.consumptiongallery.snowflake;

import android.view.View;

import com.facebook.photos.consumptiongallery.Feedback;

/** Hears the taps on a Snowflake UFI bar's buttons. */
public interface SnowflakeUfi$SnowflakeUfiListener {
  void onLikeClicked(Feedback feedback, boolean isLiked);

  void onCommentClicked(Feedback feedback, View anchor);

  void onMenuClicked();

  void onShareClicked();
}
