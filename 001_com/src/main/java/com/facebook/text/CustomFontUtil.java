package com.facebook.text;

import android.graphics.Typeface;
import android.text.style.MetricAffectingSpan;
import android.text.style.StyleSpan;

/** The app's custom fonts for text views: one a process. */
public class CustomFontUtil {
  private static final CustomFontUtil INSTANCE = new CustomFontUtil();

  public static CustomFontUtil getInstance() {
    return INSTANCE;
  }

  /** The font of links in text: the text's font in bold. */
  public MetricAffectingSpan createFontSpan() {
    return new StyleSpan(Typeface.BOLD);
  }
}
