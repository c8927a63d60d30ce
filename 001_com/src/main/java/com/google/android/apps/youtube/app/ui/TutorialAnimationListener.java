/*
 * Animation listener that, when the animation ends, reports the finished step's index to
 * TutorialView and clears the view's animation; start and repeat are ignored.
 */
package com.google.android.apps.youtube.app.ui;

import android.view.animation.Animation;

final class TutorialAnimationListener implements Animation.AnimationListener {
    final int index;
    final TutorialView view;

    TutorialAnimationListener(TutorialView view, int index) {
        this.view = view;
        this.index = index;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        TutorialView.onAnimationFinished(this.view, this.index);
        this.view.setAnimation(null);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
