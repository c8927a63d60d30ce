package com.facebook.analytics.tagging;

/** The part of the app an analytics event comes from. */
public enum AnalyticsTag {
  MODULE_BACKGROUND_LOCATION,
  MODULE_MESSAGES,
  MODULE_NATIVE_NEWSFEED,
  MODULE_PHOTO_GALLERY,
  NEWSFEED_ATTACHED_STORY_VIEW,
  TIMELINE
}
