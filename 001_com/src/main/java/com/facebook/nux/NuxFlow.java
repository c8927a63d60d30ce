package com.facebook.nux;

/** A NUX: its name, the analytics tag it reports under, and its screens in the order shown. */
public class NuxFlow {
  private final String name;
  private final String analyticsTag;
  private final NuxScreen[] screens;

  public NuxFlow(String name, String analyticsTag, NuxScreen[] screens) {
    this.name = name;
    this.analyticsTag = analyticsTag;
    this.screens = screens;
  }

  public String getName() {
    return name;
  }

  public String getAnalyticsTag() {
    return analyticsTag;
  }

  public NuxScreen[] getScreens() {
    return screens;
  }
}
