/*
 * Collects a survey unit's fields so build() can pass them to the GraphQLSurveyFeedUnit
 * constructor. from() copies an existing unit, reading its app-side state (fetch time, completion,
 * impression bits, visibility, visible height) through getters. The chained setters then change
 * single fields.
 */
package com.facebook.graphql.model;

import com.fasterxml.jackson.databind.JsonNode;

/**
 * Builds a survey unit, starting empty or from another unit.
 */
public class GraphQLSurveyFeedUnit$Builder {
  String cacheId;
  String debugInfo;
  GraphQLTextWithEntities title;
  GraphQLTextWithEntities subtitle;
  JsonNode tracking;
  String hideableToken;
  /**
   * -1 marks an unset fetch time; units that Jackson creates through the no-arg constructor start
   * with it too.
   */
  long fetchTimeMs = -1;
  boolean completed;
  int impressionState;
  HideableUnit$StoryVisibility visibility = HideableUnit$StoryVisibility.VISIBLE;
  int visibleHeight;

  /**
   * Rank and view model are not copied, so a unit built from this starts at rank 0 with a view
   * model of its own.
   */
  public static GraphQLSurveyFeedUnit$Builder from(GraphQLSurveyFeedUnit unit) {
    GraphQLSurveyFeedUnit$Builder builder = new GraphQLSurveyFeedUnit$Builder();
    builder.cacheId = unit.cacheId;
    builder.debugInfo = unit.debugInfo;
    builder.title = unit.title;
    builder.subtitle = unit.subtitle;
    builder.tracking = unit.tracking;
    builder.hideableToken = unit.hideableToken;
    builder.fetchTimeMs = unit.getFetchTimeMs();
    builder.completed = unit.isCompleted();
    builder.impressionState = unit.getImpressionState();
    builder.visibility = unit.getVisibility();
    builder.visibleHeight = unit.getVisibleHeight();
    return builder;
  }

  public final GraphQLSurveyFeedUnit$Builder setCacheId(String cacheId) {
    this.cacheId = cacheId;
    return this;
  }

  public final GraphQLSurveyFeedUnit$Builder setImpressionState(int impressionState) {
    this.impressionState = impressionState;
    return this;
  }

  public final GraphQLSurveyFeedUnit$Builder setStoryVisibility(
      HideableUnit$StoryVisibility visibility) {
    this.visibility = visibility;
    return this;
  }

  public final GraphQLSurveyFeedUnit$Builder setVisibleHeight(int visibleHeight) {
    this.visibleHeight = visibleHeight;
    return this;
  }

  public final GraphQLSurveyFeedUnit$Builder setCompleted(boolean completed) {
    this.completed = completed;
    return this;
  }

  public final GraphQLSurveyFeedUnit$Builder setFetchTimeMs(long fetchTimeMs) {
    this.fetchTimeMs = fetchTimeMs;
    return this;
  }

  public final GraphQLSurveyFeedUnit build() {
    return new GraphQLSurveyFeedUnit(this);
  }
}
