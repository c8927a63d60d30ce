package com.facebook.composer.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.widget.CustomFrameLayout;

/** The composer's attached photos and videos. No screen shows it yet (no composer screen is among the files). */
public class ComposerAttachmentsView extends CustomFrameLayout {
  public ComposerAttachmentsView(Context context) {
    super(context);
  }

  public ComposerAttachmentsView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
