/*
 * Scales the view on both axes at once, from normal size to one and a half times and back, over
 * 300 ms, then reports progress to the caller's listener.
 */
package com.facebook.common.ui.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * The "pop" of a like icon: it grows by half and settles back.
 */
public final class LikeIconPopAnimationHelper {
  private static final long DURATION_MS = 300;

  private LikeIconPopAnimationHelper() {}

  public static void playPopAnimation(View icon, Animator.AnimatorListener listener) {
    AnimatorSet pop = new AnimatorSet();
    // The keyframes 1, 1.5, 1 make the icon end at its starting size; both axes share one set, so
    // the icon grows evenly.
    pop.playTogether(
        ObjectAnimator.ofFloat(icon, View.SCALE_X, 1f, 1.5f, 1f),
        ObjectAnimator.ofFloat(icon, View.SCALE_Y, 1f, 1.5f, 1f));
    pop.setDuration(DURATION_MS);
    // Added before start() so the listener also hears the animation begin.
    pop.addListener(listener);
    pop.start();
  }
}
