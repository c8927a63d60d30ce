/*
 * Bridges an Android animator's callbacks to AnimationManager for a single key: start marks the
 * key running, and end or cancel unmarks it.
 */
package com.facebook.feed.renderer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Tells the animation manager when a feed animation under its key starts and ends.
 */
public class FeedAnimatorListener extends AnimatorListenerAdapter {
  private final AnimationManager animationManager;
  private final String key;

  public FeedAnimatorListener(AnimationManager animationManager, String key) {
    this.animationManager = animationManager;
    this.key = key;
  }

  @Override
  public void onAnimationStart(Animator animation) {
    animationManager.onAnimationStarted(key);
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    animationManager.onAnimationEnded(key);
  }

  /**
   * Cancel unmarks as well, so a cancelled animation does not leave its key reported as animating;
   * Android then also calls onAnimationEnd, and removing a key that is already gone changes
   * nothing.
   */
  @Override
  public void onAnimationCancel(Animator animation) {
    animationManager.onAnimationEnded(key);
  }
}
