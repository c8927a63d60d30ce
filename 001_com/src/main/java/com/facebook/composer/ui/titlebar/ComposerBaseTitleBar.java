package com.facebook.composer.ui.titlebar;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.widget.CustomFrameLayout;

/** The composer's title bar. No screen shows it yet (no composer screen is among the files). */
public class ComposerBaseTitleBar extends CustomFrameLayout {
  public ComposerBaseTitleBar(Context context) {
    super(context);
  }

  public ComposerBaseTitleBar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
