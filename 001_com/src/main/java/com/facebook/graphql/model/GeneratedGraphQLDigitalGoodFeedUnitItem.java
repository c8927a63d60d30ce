/*
 * Models one item of a digital goods unit as eleven final fields. Among them are a hideable token,
 * negative feedback actions, detection strings, media, sponsored data, a store address, tracking,
 * and the parts of an Android intent and app link. It has no builder constructor. Its creator
 * builds a GraphQLDigitalGoodFeedUnitItem from the parcel, while the parcel constructor here reads
 * a whole item through JsonParcels.read and copies it field by field.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.graphql.modelutil.JsonParcels;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;

/**
 * An app or game the digital goods unit offers (DigitalGoodFeedUnitItem, as the news feed query
 * names it). Its JSON fields are final and set from JSON or a parcel (its JSON).
 */
public abstract class GeneratedGraphQLDigitalGoodFeedUnitItem implements Parcelable {
  public static final Parcelable.Creator<GraphQLDigitalGoodFeedUnitItem> CREATOR =
      new Parcelable.Creator<GraphQLDigitalGoodFeedUnitItem>() {
        @Override
        public GraphQLDigitalGoodFeedUnitItem createFromParcel(Parcel parcel) {
          return new GraphQLDigitalGoodFeedUnitItem(parcel);
        }

        @Override
        public GraphQLDigitalGoodFeedUnitItem[] newArray(int size) {
          return new GraphQLDigitalGoodFeedUnitItem[size];
        }
      };

  @JsonProperty("hideable_token")
  public final String hideableToken;

  @JsonProperty("negative_feedback_actions")
  public final GraphQLNegativeFeedbackActionsConnection negativeFeedbackActions;

  /**
   * An ImmutableList, so the strings cannot be changed through this item.
   */
  @JsonProperty("detection_strings")
  public final ImmutableList<String> detectionStrings;

  @JsonProperty("media")
  public final GraphQLMedia media;

  @JsonProperty("sponsored_data")
  public final GraphQLSponsoredData sponsoredData;

  /**
   * Kept as the raw string; nothing in this class parses it as a URL.
   */
  @JsonProperty("store_url")
  public final String storeUrlString;

  /**
   * Held as an opaque string that nothing in this class reads or parses.
   */
  @JsonProperty("tracking")
  public final String tracking;

  /**
   * The intent package, class and data string are kept as separate fields; this class never
   * combines them into an Intent.
   */
  @JsonProperty("android_intent_package")
  public final String androidIntentPackage;

  @JsonProperty("android_intent_class")
  public final String androidIntentClass;

  @JsonProperty("android_intent_data_url")
  public final String androidIntentDataUrlString;

  @JsonProperty("android_applink_args")
  public final String androidApplinkArgs;

  /**
   * Sets all eleven fields to null. Java requires every final field to be assigned in each
   * constructor, so a field added above must be added here too.
   */
  public GeneratedGraphQLDigitalGoodFeedUnitItem() {
    this.hideableToken = null;
    this.negativeFeedbackActions = null;
    this.detectionStrings = null;
    this.media = null;
    this.sponsoredData = null;
    this.storeUrlString = null;
    this.tracking = null;
    this.androidIntentPackage = null;
    this.androidIntentClass = null;
    this.androidIntentDataUrlString = null;
    this.androidApplinkArgs = null;
  }

  protected GeneratedGraphQLDigitalGoodFeedUnitItem(Parcel parcel) {
    this(JsonParcels.read(parcel, GraphQLDigitalGoodFeedUnitItem.class));
  }

  /**
   * Copies references only, so the list and nested objects are shared with the source item; on the
   * parcel path that source is the item JsonParcels.read just built.
   */
  private GeneratedGraphQLDigitalGoodFeedUnitItem(GeneratedGraphQLDigitalGoodFeedUnitItem other) {
    this.hideableToken = other.hideableToken;
    this.negativeFeedbackActions = other.negativeFeedbackActions;
    this.detectionStrings = other.detectionStrings;
    this.media = other.media;
    this.sponsoredData = other.sponsoredData;
    this.storeUrlString = other.storeUrlString;
    this.tracking = other.tracking;
    this.androidIntentPackage = other.androidIntentPackage;
    this.androidIntentClass = other.androidIntentClass;
    this.androidIntentDataUrlString = other.androidIntentDataUrlString;
    this.androidApplinkArgs = other.androidApplinkArgs;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    JsonParcels.write(this, out);
  }
}
