package com.facebook.composer.ui.text;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/** The composer's text field. No screen shows it yet (no composer screen is among the files). */
public class ComposerEditText extends EditText {
  public ComposerEditText(Context context) {
    super(context);
  }

  public ComposerEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
