/*
 * Holds the sponsorship data of a feed item as read from JSON by Jackson. It is parcelled by
 * writing that JSON through JsonParcels and reading it back in CREATOR.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.modelutil.JsonParcels;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;

/**
 * What makes a feed item sponsored (SponsoredData {impression_logging_url,
 * third_party_click_tracking_url,third_party_impression_logging_urls,is_demo_ad,
 * min_sponsored_gap,viewability_duration,viewability_percentage,is_eligible_for_invalidation}).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GraphQLSponsoredData implements Parcelable {
  public static final Parcelable.Creator<GraphQLSponsoredData> CREATOR =
      new Parcelable.Creator<GraphQLSponsoredData>() {
        @Override
        public GraphQLSponsoredData createFromParcel(Parcel parcel) {
          return JsonParcels.read(parcel, GraphQLSponsoredData.class);
        }

        @Override
        public GraphQLSponsoredData[] newArray(int size) {
          return new GraphQLSponsoredData[size];
        }
      };

  @JsonProperty("impression_logging_url")
  public final String impressionLoggingUrlString;

  @JsonProperty("third_party_click_tracking_url")
  public final String thirdPartyClickTrackingUrlString;

  /**
   * Null, not empty, when the JSON has no such list, so a loop over it needs a null check first.
   */
  @JsonProperty("third_party_impression_logging_urls")
  public final ImmutableList<String> thirdPartyImpressionLoggingUrls;

  @JsonProperty("is_demo_ad")
  public final boolean isDemoAd;

  /**
   * The three counts below are taken as the JSON gives them, with no range check here, and any
   * that are absent stay 0.
   */
  @JsonProperty("min_sponsored_gap")
  public final int minSponsoredGap;

  @JsonProperty("viewability_duration")
  public final int viewabilityDuration;

  @JsonProperty("viewability_percentage")
  public final int viewabilityPercentage;

  @JsonProperty("is_eligible_for_invalidation")
  public final boolean isEligibleForInvalidation;

  /**
   * Every default here is null, false or 0, so an object whose field was absent from the JSON
   * cannot be told apart from one whose field was sent as false or 0.
   */
  public GraphQLSponsoredData() {
    this.impressionLoggingUrlString = null;
    this.thirdPartyClickTrackingUrlString = null;
    this.thirdPartyImpressionLoggingUrls = null;
    this.isDemoAd = false;
    this.minSponsoredGap = 0;
    this.viewabilityDuration = 0;
    this.viewabilityPercentage = 0;
    this.isEligibleForInvalidation = false;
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
