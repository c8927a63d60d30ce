package com.facebook.text;

/** The app's custom fonts for text views: one a process. */
public class CustomFontUtil {
  private static final CustomFontUtil INSTANCE = new CustomFontUtil();

  public static CustomFontUtil getInstance() {
    return INSTANCE;
  }
}
