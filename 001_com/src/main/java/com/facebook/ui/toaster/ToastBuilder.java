/*
 * Collects the settings for one toast for Toaster.show to read back through the getters: either a
 * text or a string resource id, plus an optional gravity, tag and error-reporting flag. Setters
 * return the builder so calls chain.
 */
package com.facebook.ui.toaster;

public class ToastBuilder {

  private boolean errorReportingEnabled = false;
  private String category;
  private String context;
  private String tag;
  private CharSequence text;
  private int textResId;
  /**
   * Zero keeps the toast's default placement; Toaster only calls setGravity when this is non-zero.
   */
  private int gravity;

  /**
   * Leaves text null, which makes Toaster resolve this resource id instead.
   */
  public ToastBuilder(int textResId) {
    this.textResId = textResId;
  }

  public ToastBuilder(CharSequence text) {
    this.text = text;
  }

  public final ToastBuilder setGravity(int gravity) {
    this.gravity = gravity;
    return this;
  }

  public final ToastBuilder setTag(String tag) {
    this.tag = tag;
    return this;
  }

  public final ToastBuilder enableErrorReporting() {
    this.errorReportingEnabled = true;
    return this;
  }

  public final CharSequence getText() {
    return text;
  }

  public final int getTextResId() {
    return textResId;
  }

  public final int getGravity() {
    return gravity;
  }

  public final String getCategory() {
    return category;
  }

  public final String getContext() {
    return context;
  }

  public final String getTag() {
    return tag;
  }

  public final boolean isErrorReportingEnabled() {
    return errorReportingEnabled;
  }

}
