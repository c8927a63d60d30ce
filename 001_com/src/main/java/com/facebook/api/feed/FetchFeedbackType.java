package com.facebook.api.feed;

/**
 * How much of a story's feedback a fetch asked for (the feedback fragments of the story queries:
 * simple counts, social feedback, or the complete feedback with comments).
 */
public enum FetchFeedbackType {
  SIMPLE,
  SOCIAL,
  COMPLETE,
}
