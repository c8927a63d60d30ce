/*
 * Collects the values for a digital goods feed unit in mutable public fields and passes them to
 * the model through build(). Only three fields have setters; the others are assigned directly, and
 * any field left untouched stays null. Each setter returns this instance cast to the concrete
 * builder type, so calls can be chained before build().
 */
package com.facebook.graphql.model;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;

public class GeneratedGraphQLDigitalGoodsFeedUnit$Builder {

  @Nullable
  public GraphQLTextWithEntities articleChainingTitle;
  @Nullable
  public String cacheId;
  @Nullable
  public GraphQLTextWithEntities celebsTitle;
  @Nullable
  public GraphQLTextWithEntities collectionsRatingTitle;
  @Nullable
  public GraphQLTextWithEntities creativeDiscoveryTitle;
  @Nullable
  public GraphQLTextWithEntities creativePssTitle;
  @Nullable
  public GraphQLTextWithEntities creativePymlTitle;
  @Nullable
  public String debugInfo;
  @Nullable
  public ImmutableList<GraphQLDigitalGoodFeedUnitItem> digitalGoodsItems;
  @Nullable
  public GraphQLTextWithEntities friendsNearbyTitle;
  @Nullable
  public String friendsNearbyTracking;
  @Nullable
  public GraphQLTextWithEntities gysjTitle;
  @Nullable
  public GraphQLTextWithEntities mobileZeroUpsellTitle;
  @Nullable
  public GraphQLTextWithEntities pymlTitle;
  @Nullable
  public GraphQLTextWithEntities pymlWithLargeImageTitle;
  @Nullable
  public GraphQLTextWithEntities savedTitle;
  @Nullable
  public GraphQLTextWithEntities socialWifiTitle;
  @Nullable
  public GraphQLTextWithEntities surveyTitle;
  @Nullable
  public String surveyTracking;
  @Nullable
  public GraphQLTextWithEntities title;
  @Nullable
  public String tracking;
  @Nullable
  public GraphQLTextWithEntities videoChainingTitle;

  public GeneratedGraphQLDigitalGoodsFeedUnit$Builder() {
    // Only the concrete builder subclass may be instantiated.
    Preconditions.checkState(this instanceof GraphQLDigitalGoodsFeedUnit$Builder);
  }
  /**
   * The cast in each setter depends on the constructor check, which throws IllegalStateException
   * when the builder is not the concrete subclass.
   */
  public final GraphQLDigitalGoodsFeedUnit$Builder setCacheId(@Nullable String str) {
    this.cacheId = str;
    return (GraphQLDigitalGoodsFeedUnit$Builder) this;
  }
  public final GraphQLDigitalGoodsFeedUnit$Builder setDigitalGoodsItems(@Nullable ImmutableList<GraphQLDigitalGoodFeedUnitItem> immutableList) {
    this.digitalGoodsItems = immutableList;
    return (GraphQLDigitalGoodsFeedUnit$Builder) this;
  }
  public final GraphQLDigitalGoodsFeedUnit$Builder setTracking(@Nullable String str) {
    this.tracking = str;
    return (GraphQLDigitalGoodsFeedUnit$Builder) this;
  }
  /**
   * Each call builds a new model from the field values as they stand at that moment, so the
   * builder can be changed and built again.
   */
  public final GraphQLDigitalGoodsFeedUnit build() {
    return new GraphQLDigitalGoodsFeedUnit((GraphQLDigitalGoodsFeedUnit$Builder) this);
  }
}
