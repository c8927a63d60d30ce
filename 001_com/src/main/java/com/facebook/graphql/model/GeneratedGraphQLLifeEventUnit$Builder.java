/*
 * Collects the field values of a life event unit and turns them into an immutable
 * GraphQLLifeEventUnit. A builder starts either empty, through a subclass, or seeded from an
 * existing unit by from, which copies every field reference. Callers then change values through
 * the public fields or through the chaining setters setFeedback and setPlace, and finish with
 * build, which passes the builder itself to the unit's constructor. No field is checked here, so
 * any reference may still be null when build runs.
 */
package com.facebook.graphql.model;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;

public class GeneratedGraphQLLifeEventUnit$Builder {
  @Nullable
  public GraphQLTextWithEntities articleChainingTitle;
  /**
   * Primitive flag with no null state; a fresh builder holds false until it is set or copied by
   * from.
   */
  public boolean canViewerDelete;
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
  public GraphQLFeedback feedback;
  @Nullable
  public GraphQLTextWithEntities friendsNearbyTitle;
  @Nullable
  public GraphQLTextWithEntities gysjTitle;
  @Nullable
  public GraphQLIcon icon;
  @Nullable
  public GraphQLImage iconImage;
  @Nullable
  public String id;
  @Nullable
  public String legacyApiLifeEventId;
  @Nullable
  public GraphQLTextWithEntities message;
  @Nullable
  public GraphQLTextWithEntities mobileZeroUpsellTitle;
  @Nullable
  public GraphQLPlace place;
  @Nullable
  public GraphQLPrivacyScope privacyScope;
  @Nullable
  public GraphQLTextWithEntities pymlTitle;
  @Nullable
  public GraphQLTextWithEntities pymlWithLargeImageTitle;
  @Nullable
  public GraphQLTextWithEntities savedTitle;
  @Nullable
  public GraphQLTextWithEntities shortSummary;
  @Nullable
  public GraphQLTextWithEntities socialWifiTitle;
  @Nullable
  public GraphQLTextWithEntities subtitle;
  @Nullable
  public GraphQLTextWithEntities summary;
  @Nullable
  public GraphQLTextWithEntities surveyTitle;
  @Nullable
  public GraphQLTextWithEntities title;
  @Nullable
  public GraphQLTextWithEntities underSubtitle;
  /**
   * May stay null here: the builder constructor in GeneratedGraphQLLifeEventUnit turns a null list
   * into an empty ImmutableList, so a built unit sees an empty list rather than null.
   */
  @Nullable
  public ImmutableList<GraphQLPhoto> unitPhotos;
  @Nullable
  public String urlString;
  @Nullable
  public GraphQLTextWithEntities videoChainingTitle;

  /**
   * Guava's checkState throws IllegalStateException unless the object is really a
   * GraphQLLifeEventUnit$Builder, so this class can only be instantiated through that subclass.
   * That guarantee is what lets the setters and build cast this to the subclass type without a
   * ClassCastException.
   */
  public GeneratedGraphQLLifeEventUnit$Builder() {
    Preconditions.checkState(this instanceof GraphQLLifeEventUnit$Builder);
  }

  /**
   * Copies each field of the given unit by reference into a new builder, so the builder and the
   * source unit point at the same nested objects. Reassigning a builder field afterwards leaves
   * the source unit untouched, because the unit's fields are final.
   */
  public static GraphQLLifeEventUnit$Builder from(GraphQLLifeEventUnit graphQLLifeEventUnit) {
    GraphQLLifeEventUnit$Builder builder = new GraphQLLifeEventUnit$Builder();
    builder.articleChainingTitle = graphQLLifeEventUnit.articleChainingTitle;
    builder.canViewerDelete = graphQLLifeEventUnit.canViewerDelete;
    builder.celebsTitle = graphQLLifeEventUnit.celebsTitle;
    builder.collectionsRatingTitle = graphQLLifeEventUnit.collectionsRatingTitle;
    builder.creativeDiscoveryTitle = graphQLLifeEventUnit.creativeDiscoveryTitle;
    builder.creativePssTitle = graphQLLifeEventUnit.creativePssTitle;
    builder.creativePymlTitle = graphQLLifeEventUnit.creativePymlTitle;
    builder.feedback = graphQLLifeEventUnit.feedback;
    builder.friendsNearbyTitle = graphQLLifeEventUnit.friendsNearbyTitle;
    builder.gysjTitle = graphQLLifeEventUnit.gysjTitle;
    builder.icon = graphQLLifeEventUnit.icon;
    builder.iconImage = graphQLLifeEventUnit.iconImage;
    builder.id = graphQLLifeEventUnit.id;
    builder.legacyApiLifeEventId = graphQLLifeEventUnit.legacyApiLifeEventId;
    builder.message = graphQLLifeEventUnit.message;
    builder.mobileZeroUpsellTitle = graphQLLifeEventUnit.mobileZeroUpsellTitle;
    builder.place = graphQLLifeEventUnit.place;
    builder.privacyScope = graphQLLifeEventUnit.privacyScope;
    builder.pymlTitle = graphQLLifeEventUnit.pymlTitle;
    builder.pymlWithLargeImageTitle = graphQLLifeEventUnit.pymlWithLargeImageTitle;
    builder.savedTitle = graphQLLifeEventUnit.savedTitle;
    builder.shortSummary = graphQLLifeEventUnit.shortSummary;
    builder.socialWifiTitle = graphQLLifeEventUnit.socialWifiTitle;
    builder.subtitle = graphQLLifeEventUnit.subtitle;
    builder.summary = graphQLLifeEventUnit.summary;
    builder.surveyTitle = graphQLLifeEventUnit.surveyTitle;
    builder.title = graphQLLifeEventUnit.title;
    builder.underSubtitle = graphQLLifeEventUnit.underSubtitle;
    builder.unitPhotos = graphQLLifeEventUnit.unitPhotos;
    builder.urlString = graphQLLifeEventUnit.urlString;
    builder.videoChainingTitle = graphQLLifeEventUnit.videoChainingTitle;
    return builder;
  }

  /**
   * Returns the builder cast to its subclass so calls can be chained, for example
   * from(unit).setFeedback(f).setPlace(p).build(). Null is accepted and clears the value.
   */
  public final GraphQLLifeEventUnit$Builder setFeedback(@Nullable GraphQLFeedback graphQLFeedback) {
    this.feedback = graphQLFeedback;
    return (GraphQLLifeEventUnit$Builder) this;
  }

  public final GraphQLLifeEventUnit$Builder setPlace(@Nullable GraphQLPlace graphQLPlace) {
    this.place = graphQLPlace;
    return (GraphQLLifeEventUnit$Builder) this;
  }

  /**
   * Each call creates a new unit from the builder's current values, so one builder can produce
   * several units with different settings in between.
   */
  public GraphQLLifeEventUnit build() {
    return new GraphQLLifeEventUnit((GraphQLLifeEventUnit$Builder) this);
  }
}
