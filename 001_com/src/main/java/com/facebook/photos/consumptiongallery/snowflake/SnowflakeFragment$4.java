package com.facebook.photos.consumptiongallery.snowflake;

import com.facebook.fbui.draggable.widget.DismissibleFrameLayout$AnimationListener;
import com.facebook.ui.animations.BackgroundAnimator;

/**
 * While the list is dragged away, the screen it opened over shows through as far as it has moved.
 */
class SnowflakeFragment$4 implements DismissibleFrameLayout$AnimationListener {
  final SnowflakeFragment this$0;

  SnowflakeFragment$4(SnowflakeFragment this$0) {
    this.this$0 = this$0;
  }

  @Override
  public final void onDismissProgress(float progress) {
    BackgroundAnimator backgroundAnimator = SnowflakeFragment.access$1600(this.this$0);
    if (backgroundAnimator != null) {
      backgroundAnimator.setVisibleFraction(progress);
    }
  }
}
