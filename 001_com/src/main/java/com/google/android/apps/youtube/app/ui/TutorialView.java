package com.google.android.apps.youtube.app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;

/**
 * A tutorial overlay whose steps are its child views: each fades in once the one before it has
 * finished (told by {@link TutorialAnimationListener}).
 */
public class TutorialView extends FrameLayout {

  public TutorialView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** Hides every step, then shows the first. */
  public void start() {
    for (int i = 0; i < getChildCount(); i++) {
      getChildAt(i).setVisibility(View.INVISIBLE);
    }
    showStep(0);
  }

  private void showStep(int index) {
    if (index < getChildCount()) {
      getChildAt(index).setVisibility(View.VISIBLE);
      Animation animation = new AlphaAnimation(0f, 1f);
      animation.setDuration(getResources().getInteger(android.R.integer.config_longAnimTime));
      animation.setAnimationListener(new TutorialAnimationListener(this, index));
      getChildAt(index).startAnimation(animation);
    }
  }

  /** The next step starts once the listener has taken the finished animation off the view. */
  static void onAnimationFinished(final TutorialView view, final int index) {
    view.post(new Runnable() {
      @Override
      public void run() {
        view.showStep(index + 1);
      }
    });
  }
}
