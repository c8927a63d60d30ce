package com.facebook.timeline.protocol;

import com.facebook.graphql.model.GraphQLTimelineSection;

/**
 * The result of the first-section fetch: the timeline's first section.
 */
public class TimelineFirstSectionResult {
  public final GraphQLTimelineSection firstSection;

  public TimelineFirstSectionResult(GraphQLTimelineSection firstSection) {
    this.firstSection = firstSection;
  }
}
