package com.facebook.composer.tip;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;

/** An internal setting of the composer's tips. No settings screen lists it yet. */
public class ComposerTipPreference extends Preference {
  public ComposerTipPreference(Context context) {
    super(context);
  }

  public ComposerTipPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
