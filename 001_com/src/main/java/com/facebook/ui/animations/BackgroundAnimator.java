package com.facebook.ui.animations;

import android.view.View;

/** Fades the view a full-screen view opens over out, and back in when it closes. */
public class BackgroundAnimator {
  private static final long DURATION_MS = 250;

  private final View view;
  private final ViewAnimatorFactory viewAnimatorFactory;

  public BackgroundAnimator(View view, ViewAnimatorFactory viewAnimatorFactory) {
    this.view = view;
    this.viewAnimatorFactory = viewAnimatorFactory;
  }

  public void animateIn() {
    viewAnimatorFactory.animate(view).alpha(0f).setDuration(DURATION_MS);
  }

  public void animateOut() {
    viewAnimatorFactory.animate(view).alpha(1f).setDuration(DURATION_MS);
  }

  /** Shows the view again at once. */
  public void reset() {
    view.animate().cancel();
    view.setAlpha(1f);
  }

  /** Shows the view as far as the view over it has been moved away: 0 hidden, 1 shown. */
  public void setVisibleFraction(float fraction) {
    view.setAlpha(fraction);
  }
}
