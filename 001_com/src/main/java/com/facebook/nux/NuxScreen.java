package com.facebook.nux;

import android.content.res.Resources;

/**
 * One screen of a NUX flow: a title, a subtitle, an inner layout, and a next and (unless it is
 * the first) a previous button, whose texts are read from the resources the screen is built for.
 */
public class NuxScreen {
  public final String name;
  public final int innerLayout;
  public final CharSequence title;
  public final CharSequence subtitle;
  /** Null for a screen without a previous button. */
  public final CharSequence previousButtonText;
  public final CharSequence nextButtonText;
  public final NuxScreenController controller;

  private NuxScreen(Builder builder) {
    this.name = builder.name;
    this.innerLayout = builder.innerLayout;
    this.title = builder.title;
    this.subtitle = builder.subtitle;
    this.previousButtonText = builder.previousButtonText;
    this.nextButtonText = builder.nextButtonText;
    this.controller = builder.controller;
  }

  public static NuxScreen$Factory forResources(Resources resources) {
    return new NuxScreen$Factory(resources);
  }

  /** Builds a screen, reading each text resource as it is set. */
  public static class Builder {
    private final Resources resources;
    private String name;
    private int innerLayout;
    private CharSequence title;
    private CharSequence subtitle;
    private CharSequence previousButtonText;
    private CharSequence nextButtonText;
    private NuxScreenController controller;

    Builder(Resources resources) {
      this.resources = resources;
    }

    public Builder setName(String name) {
      this.name = name;
      return this;
    }

    public Builder setInnerLayout(int layout) {
      this.innerLayout = layout;
      return this;
    }

    public Builder setTitle(int text) {
      this.title = resources.getText(text);
      return this;
    }

    public Builder setSubtitle(int text) {
      this.subtitle = resources.getText(text);
      return this;
    }

    public Builder setPreviousButtonText(int text) {
      this.previousButtonText = resources.getText(text);
      return this;
    }

    public Builder setNextButtonText(int text) {
      this.nextButtonText = resources.getText(text);
      return this;
    }

    public Builder setController(NuxScreenController controller) {
      this.controller = controller;
      return this;
    }

    public NuxScreen build() {
      return new NuxScreen(this);
    }
  }
}
