package com.facebook.analytics.tagging;

/** The analytics module a view was tagged with, handed on to the work done for it. */
public class AnalyticsTagContext {
  public final AnalyticsTag tag;

  public AnalyticsTagContext(AnalyticsTag tag) {
    this.tag = tag;
  }
}
