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
}
