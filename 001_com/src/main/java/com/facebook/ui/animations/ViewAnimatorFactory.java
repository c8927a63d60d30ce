package com.facebook.ui.animations;

import android.view.View;
import android.view.ViewPropertyAnimator;

import javax.inject.Singleton;

/** Makes the animators that move and fade views. */
@Singleton
public class ViewAnimatorFactory {
  public ViewPropertyAnimator animate(View view) {
    return view.animate();
  }
}
