package com.facebook.analytics.tagging;

/** The part of the app an analytics event comes from. */
public enum AnalyticsTag {
  MODULE_MESSAGES,
  MODULE_PHOTO_GALLERY,
  TIMELINE
}
