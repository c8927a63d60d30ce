/*
 * Holds one digital goods feed unit as immutable public fields: many rich-text titles, a few
 * tracking and debug strings, and a list of items. It is filled in one of three ways: by JSON
 * through the annotated keys and the deserializer's field map, by a builder, or by reading an
 * Android Parcel. It is written back out with writeToParcel, and each field is reported to a
 * GraphQLModelVisitor in declaration order. The Parcel read and write sequences list the fields in
 * the same order, and the two must keep matching.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public abstract class GeneratedGraphQLDigitalGoodsFeedUnit implements Parcelable, GraphQLVisitableModel {

  @JsonProperty("article_chaining_title")
  @Nullable
  public final GraphQLTextWithEntities articleChainingTitle;
  @JsonProperty("cache_id")
  @Nullable
  public final String cacheId;
  @JsonProperty("celebs_title")
  @Nullable
  public final GraphQLTextWithEntities celebsTitle;
  @JsonProperty("collections_rating_title")
  @Nullable
  public final GraphQLTextWithEntities collectionsRatingTitle;
  @JsonProperty("creative_discovery_title")
  @Nullable
  public final GraphQLTextWithEntities creativeDiscoveryTitle;
  @JsonProperty("creative_pss_title")
  @Nullable
  public final GraphQLTextWithEntities creativePssTitle;
  @JsonProperty("creative_pyml_title")
  @Nullable
  public final GraphQLTextWithEntities creativePymlTitle;
  @JsonProperty("debug_info")
  @Nullable
  public final String debugInfo;
  /**
   * Both the no-argument constructor and the builder constructor set this to an empty list rather
   * than null, so those paths always yield a non-null list.
   */
  @JsonProperty("digital_goods_items")
  @Nullable
  public final ImmutableList<GraphQLDigitalGoodFeedUnitItem> digitalGoodsItems;
  @JsonProperty("friends_nearby_title")
  @Nullable
  public final GraphQLTextWithEntities friendsNearbyTitle;
  @JsonProperty("friends_nearby_tracking")
  @Nullable
  public final String friendsNearbyTracking;
  @JsonProperty("gysj_title")
  @Nullable
  public final GraphQLTextWithEntities gysjTitle;
  @JsonProperty("mobile_zero_upsell_title")
  @Nullable
  public final GraphQLTextWithEntities mobileZeroUpsellTitle;
  @JsonProperty("pyml_title")
  @Nullable
  public final GraphQLTextWithEntities pymlTitle;
  @JsonProperty("pyml_with_large_image_title")
  @Nullable
  public final GraphQLTextWithEntities pymlWithLargeImageTitle;
  @JsonProperty("saved_title")
  @Nullable
  public final GraphQLTextWithEntities savedTitle;
  @JsonProperty("social_wifi_title")
  @Nullable
  public final GraphQLTextWithEntities socialWifiTitle;
  @JsonProperty("survey_title")
  @Nullable
  public final GraphQLTextWithEntities surveyTitle;
  @JsonProperty("survey_tracking")
  @Nullable
  public final String surveyTracking;
  @JsonProperty("title")
  @Nullable
  public final GraphQLTextWithEntities title;
  @JsonProperty("tracking")
  @Nullable
  public final String tracking;
  @JsonProperty("video_chaining_title")
  @Nullable
  public final GraphQLTextWithEntities videoChainingTitle;


  /**
   * Returns a shared static map owned by the deserializer. The same instance is returned for every
   * model, so callers must not change it.
   */
  @Nonnull
  @Override
  public final Map<String, FbJsonField> getJsonFieldMap() {
    return GraphQLDigitalGoodsFeedUnitDeserializer.fieldMap;
  }
  /**
   * Always returns the DigitalGoodsFeedUnit constant, whatever the concrete subclass is.
   */
  @Override
  public final GraphQLObjectType$ObjectType getObjectType() {
          return GraphQLObjectType$ObjectType.DigitalGoodsFeedUnit;
  }

  /**
   * Visits the fields in declaration order, passing the JSON key, the Java field name, the value
   * (which may be null) and this model as the owner.
   */
  @Override
  public final void visit(GraphQLModelVisitor visitor) {
    // If enterModel returns false, every field is skipped but exitModel is still called, so enter
    // and exit calls always come in pairs.
    if (visitor.enterModel(this)) {
      visitor.visitField("article_chaining_title", "articleChainingTitle", this.articleChainingTitle, this);
      visitor.visitField("cache_id", "cacheId", this.cacheId, this);
      visitor.visitField("celebs_title", "celebsTitle", this.celebsTitle, this);
      visitor.visitField("collections_rating_title", "collectionsRatingTitle", this.collectionsRatingTitle, this);
      visitor.visitField("creative_discovery_title", "creativeDiscoveryTitle", this.creativeDiscoveryTitle, this);
      visitor.visitField("creative_pss_title", "creativePssTitle", this.creativePssTitle, this);
      visitor.visitField("creative_pyml_title", "creativePymlTitle", this.creativePymlTitle, this);
      visitor.visitField("debug_info", "debugInfo", this.debugInfo, this);
      visitor.visitField("digital_goods_items", "digitalGoodsItems", this.digitalGoodsItems, this);
      visitor.visitField("friends_nearby_title", "friendsNearbyTitle", this.friendsNearbyTitle, this);
      visitor.visitField("friends_nearby_tracking", "friendsNearbyTracking", this.friendsNearbyTracking, this);
      visitor.visitField("gysj_title", "gysjTitle", this.gysjTitle, this);
      visitor.visitField("mobile_zero_upsell_title", "mobileZeroUpsellTitle", this.mobileZeroUpsellTitle, this);
      visitor.visitField("pyml_title", "pymlTitle", this.pymlTitle, this);
      visitor.visitField("pyml_with_large_image_title", "pymlWithLargeImageTitle", this.pymlWithLargeImageTitle, this);
      visitor.visitField("saved_title", "savedTitle", this.savedTitle, this);
      visitor.visitField("social_wifi_title", "socialWifiTitle", this.socialWifiTitle, this);
      visitor.visitField("survey_title", "surveyTitle", this.surveyTitle, this);
      visitor.visitField("survey_tracking", "surveyTracking", this.surveyTracking, this);
      visitor.visitField("title", "title", this.title, this);
      visitor.visitField("tracking", "tracking", this.tracking, this);
      visitor.visitField("video_chaining_title", "videoChainingTitle", this.videoChainingTitle, this);
    }
    visitor.exitModel(this);
  }
  /**
   * Gives an empty unit: every field is null except the item list, which is an empty
   * ImmutableList.
   */
  public GeneratedGraphQLDigitalGoodsFeedUnit() {
    this.articleChainingTitle = null;
    this.cacheId = null;
    this.celebsTitle = null;
    this.collectionsRatingTitle = null;
    this.creativeDiscoveryTitle = null;
    this.creativePssTitle = null;
    this.creativePymlTitle = null;
    this.debugInfo = null;
    this.digitalGoodsItems = ImmutableList.of();
    this.friendsNearbyTitle = null;
    this.friendsNearbyTracking = null;
    this.gysjTitle = null;
    this.mobileZeroUpsellTitle = null;
    this.pymlTitle = null;
    this.pymlWithLargeImageTitle = null;
    this.savedTitle = null;
    this.socialWifiTitle = null;
    this.surveyTitle = null;
    this.surveyTracking = null;
    this.title = null;
    this.tracking = null;
    this.videoChainingTitle = null;
  }
  /**
   * Returns 0 because none of the fields writes a file descriptor into the Parcel.
   */
  @Override
  public int describeContents() {
    return 0;
  }
  /**
   * Reads the fields in exactly the order writeToParcel writes them. If either side is reordered,
   * or a field is added to only one side, later fields receive the wrong data.
   */
  protected GeneratedGraphQLDigitalGoodsFeedUnit(Parcel parcel) {
    // Uses the class loader of GraphQLTextWithEntities so that the Parcel can rebuild that type. A
    // null written by writeParcelable comes back here as null.
    this.articleChainingTitle = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    this.cacheId = parcel.readString();
    this.celebsTitle = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    this.collectionsRatingTitle = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    this.creativeDiscoveryTitle = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    this.creativePssTitle = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    this.creativePymlTitle = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    this.debugInfo = parcel.readString();
    // readArrayList returns a mutable ArrayList, and the helper turns it into the ImmutableList
    // type that the field needs.
    this.digitalGoodsItems = ImmutableListHelper.toImmutableList(parcel.readArrayList(GraphQLDigitalGoodFeedUnitItem.class.getClassLoader()));
    this.friendsNearbyTitle = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    this.friendsNearbyTracking = parcel.readString();
    this.gysjTitle = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    this.mobileZeroUpsellTitle = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    this.pymlTitle = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    this.pymlWithLargeImageTitle = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    this.savedTitle = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    this.socialWifiTitle = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    this.surveyTitle = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    this.surveyTracking = parcel.readString();
    this.title = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    this.tracking = parcel.readString();
    this.videoChainingTitle = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
  }
  /**
   * Writes strings with writeString and nested models with writeParcelable, and both keep null
   * values. The flags are passed on to each nested Parcelable.
   */
  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeParcelable(this.articleChainingTitle, flags);
    parcel.writeString(this.cacheId);
    parcel.writeParcelable(this.celebsTitle, flags);
    parcel.writeParcelable(this.collectionsRatingTitle, flags);
    parcel.writeParcelable(this.creativeDiscoveryTitle, flags);
    parcel.writeParcelable(this.creativePssTitle, flags);
    parcel.writeParcelable(this.creativePymlTitle, flags);
    parcel.writeString(this.debugInfo);
    // writeList writes each item by its own runtime type, which is why the reading side supplies
    // the item class's loader.
    parcel.writeList(this.digitalGoodsItems);
    parcel.writeParcelable(this.friendsNearbyTitle, flags);
    parcel.writeString(this.friendsNearbyTracking);
    parcel.writeParcelable(this.gysjTitle, flags);
    parcel.writeParcelable(this.mobileZeroUpsellTitle, flags);
    parcel.writeParcelable(this.pymlTitle, flags);
    parcel.writeParcelable(this.pymlWithLargeImageTitle, flags);
    parcel.writeParcelable(this.savedTitle, flags);
    parcel.writeParcelable(this.socialWifiTitle, flags);
    parcel.writeParcelable(this.surveyTitle, flags);
    parcel.writeString(this.surveyTracking);
    parcel.writeParcelable(this.title, flags);
    parcel.writeString(this.tracking);
    parcel.writeParcelable(this.videoChainingTitle, flags);
  }
  /**
   * Android looks up this static CREATOR field to rebuild instances from a Parcel. It is typed to
   * the concrete subclass, not to this abstract class.
   */
  public static final Parcelable.Creator<GraphQLDigitalGoodsFeedUnit> CREATOR = new GeneratedGraphQLDigitalGoodsFeedUnit$1();
  /**
   * Copies each builder field reference as it is, with no defensive copy, so later changes to the
   * builder do not affect this model.
   */
  protected GeneratedGraphQLDigitalGoodsFeedUnit(GeneratedGraphQLDigitalGoodsFeedUnit$Builder builder) {
    this.articleChainingTitle = builder.articleChainingTitle;
    this.cacheId = builder.cacheId;
    this.celebsTitle = builder.celebsTitle;
    this.collectionsRatingTitle = builder.collectionsRatingTitle;
    this.creativeDiscoveryTitle = builder.creativeDiscoveryTitle;
    this.creativePssTitle = builder.creativePssTitle;
    this.creativePymlTitle = builder.creativePymlTitle;
    this.debugInfo = builder.debugInfo;
    // Turns a missing item list into an empty one, so code that reads a built model can iterate
    // the list without a null check.
    if (builder.digitalGoodsItems == null) {
      this.digitalGoodsItems = ImmutableList.of();
    } else {
      this.digitalGoodsItems = builder.digitalGoodsItems;
    }
    this.friendsNearbyTitle = builder.friendsNearbyTitle;
    this.friendsNearbyTracking = builder.friendsNearbyTracking;
    this.gysjTitle = builder.gysjTitle;
    this.mobileZeroUpsellTitle = builder.mobileZeroUpsellTitle;
    this.pymlTitle = builder.pymlTitle;
    this.pymlWithLargeImageTitle = builder.pymlWithLargeImageTitle;
    this.savedTitle = builder.savedTitle;
    this.socialWifiTitle = builder.socialWifiTitle;
    this.surveyTitle = builder.surveyTitle;
    this.surveyTracking = builder.surveyTracking;
    this.title = builder.title;
    this.tracking = builder.tracking;
    this.videoChainingTitle = builder.videoChainingTitle;
  }
}
