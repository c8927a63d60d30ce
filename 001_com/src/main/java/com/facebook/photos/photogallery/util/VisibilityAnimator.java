/*
 * Shows or hides one view, either at once or by fading its alpha over a fixed time through the
 * given animator factory. One listener is told when a fade ends.
 */
package com.facebook.photos.photogallery.util;

import android.view.View;

import com.facebook.ui.animations.ViewAnimatorFactory;

/** Shows and hides a view by fading it over the given time. */
public class VisibilityAnimator {
  private final View view;
  private final long durationMs;
  private final ViewAnimatorFactory viewAnimatorFactory;
  private VisibilityAnimator$VisibilityAnimatorListener listener;

  public VisibilityAnimator(View view, long durationMs, ViewAnimatorFactory viewAnimatorFactory) {
    this.view = view;
    this.durationMs = durationMs;
    this.viewAnimatorFactory = viewAnimatorFactory;
  }

  /** At once, with no fade. */
  public void setVisible(boolean visible) {
    view.animate().cancel();
    // Alpha is set as well, so a later fade starts from the full or empty value.
    view.setAlpha(visible ? 1f : 0f);
    view.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  public void setListener(VisibilityAnimator$VisibilityAnimatorListener listener) {
    this.listener = listener;
  }

  public void show() {
    // The view is made visible before the fade so the fade-in can be seen; the fade starts from
    // whatever alpha the view has.
    view.setVisibility(View.VISIBLE);
    viewAnimatorFactory.animate(view).alpha(1f).setDuration(durationMs)
        .withEndAction(this::onAnimationEnd);
  }

  public void hide() {
    // The view stays visible through the fade and goes GONE only in the end action, before the
    // listener hears it.
    viewAnimatorFactory.animate(view).alpha(0f).setDuration(durationMs)
        .withEndAction(() -> {
          view.setVisibility(View.GONE);
          onAnimationEnd();
        });
  }

  public void animateShow() {
    show();
  }

  public void show(boolean animate) {
    if (animate) {
      show();
    } else {
      setVisible(true);
    }
  }

  public void hide(boolean animate) {
    if (animate) {
      hide();
    } else {
      setVisible(false);
    }
  }

  /**
   * Only the faded show and hide reach here; setVisible never tells the listener.
   */
  private void onAnimationEnd() {
    if (listener != null) {
      listener.onAnimationEnd();
    }
  }
}
