package com.facebook.common.negativefeedback;

/**
 * Where the viewer gave negative feedback on a story.
 */
public enum NegativeFeedbackExperienceLocation {
  NEWSFEED
}
