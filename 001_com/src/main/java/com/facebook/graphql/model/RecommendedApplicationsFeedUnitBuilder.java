/*
 * Collects a recommended applications unit's fields through chained setters, each storing one
 * value and returning the builder, with matching getters. build passes the builder itself to the
 * RecommendedApplicationsFeedUnit constructor, which reads the values from it. No setter checks
 * its argument. build can be called more than once, and each call makes a new unit from the
 * current values.
 */
package com.facebook.graphql.model;

import java.util.List;

/**
 * Builds a recommended applications unit.
 */
public class RecommendedApplicationsFeedUnitBuilder {
  /**
   * Stays -1 unless setFetchTimeMs is called, and build passes it on unchanged.
   */
  private long fetchTimeMs = -1;
  private String cacheId;
  private String debugInfo;
  private GraphQLTextWithEntities title;
  private List<GraphQLRecommendedApplicationsFeedUnitItem> apps;
  /**
   * A unit built without a call to setVisibility starts VISIBLE.
   */
  private HideableUnit$StoryVisibility visibility = HideableUnit$StoryVisibility.VISIBLE;
  /**
   * Stays -1 unless setPosition is called, whereas the place survey builder's position starts at
   * 0.
   */
  private int position = -1;
  private GraphQLNegativeFeedbackAction negativeFeedbackAction;

  public final RecommendedApplicationsFeedUnitBuilder setFetchTimeMs(long fetchTimeMs) {
    this.fetchTimeMs = fetchTimeMs;
    return this;
  }

  public final RecommendedApplicationsFeedUnitBuilder setCacheId(String cacheId) {
    this.cacheId = cacheId;
    return this;
  }

  public final RecommendedApplicationsFeedUnitBuilder setDebugInfo(String debugInfo) {
    this.debugInfo = debugInfo;
    return this;
  }

  public final RecommendedApplicationsFeedUnitBuilder setTitle(GraphQLTextWithEntities title) {
    this.title = title;
    return this;
  }

  public final RecommendedApplicationsFeedUnitBuilder setApps(
      List<GraphQLRecommendedApplicationsFeedUnitItem> apps) {
    // The list is stored as given, not copied here.
    this.apps = apps;
    return this;
  }

  public final RecommendedApplicationsFeedUnitBuilder setVisibility(
      HideableUnit$StoryVisibility visibility) {
    this.visibility = visibility;
    return this;
  }

  public final RecommendedApplicationsFeedUnitBuilder setPosition(int position) {
    this.position = position;
    return this;
  }

  public final RecommendedApplicationsFeedUnitBuilder setNegativeFeedbackAction(
      GraphQLNegativeFeedbackAction negativeFeedbackAction) {
    this.negativeFeedbackAction = negativeFeedbackAction;
    return this;
  }

  public final long getFetchTimeMs() {
    return fetchTimeMs;
  }

  public final String getCacheId() {
    return cacheId;
  }

  public final String getDebugInfo() {
    return debugInfo;
  }

  public final GraphQLTextWithEntities getTitle() {
    return title;
  }

  public final List<GraphQLRecommendedApplicationsFeedUnitItem> getApps() {
    return apps;
  }

  public final HideableUnit$StoryVisibility getVisibility() {
    return visibility;
  }

  public final int getPosition() {
    return position;
  }

  public final GraphQLNegativeFeedbackAction getNegativeFeedbackAction() {
    return negativeFeedbackAction;
  }

  public final RecommendedApplicationsFeedUnit build() {
    return new RecommendedApplicationsFeedUnit(this);
  }
}
