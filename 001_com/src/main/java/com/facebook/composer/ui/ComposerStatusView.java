package com.facebook.composer.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.widget.CustomFrameLayout;

/** The composer's status text and its attachments. No screen shows it yet (no composer screen is among the files). */
public class ComposerStatusView extends CustomFrameLayout {
  public ComposerStatusView(Context context) {
    super(context);
  }

  public ComposerStatusView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
