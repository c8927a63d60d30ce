/*
 * Holds one recommended app entry as read from JSON. Auto-detection is off, so only the
 * @JsonProperty fields take part, and the entry is parcelled by writing that JSON with JsonParcels
 * and reading it back in CREATOR. getFeedbackJson wraps the tracking string in a JSON array of at
 * most one element.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.modelutil.JsonParcels;
import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;

/**
 * An app the viewer may install (RecommendedApplicationsFeedUnitItem {profile{id,name,url,
 * android_store_url,average_star_rating,android_app_config,...},hideable_token,
 * negative_feedback_actions,sponsored_data,tracking}). Parcelled as its JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(
    fieldVisibility = JsonAutoDetect.Visibility.NONE,
    getterVisibility = JsonAutoDetect.Visibility.NONE,
    isGetterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class GraphQLRecommendedApplicationsFeedUnitItem implements Parcelable {
  public static final Parcelable.Creator<GraphQLRecommendedApplicationsFeedUnitItem> CREATOR =
      new Parcelable.Creator<GraphQLRecommendedApplicationsFeedUnitItem>() {
        @Override
        public GraphQLRecommendedApplicationsFeedUnitItem createFromParcel(Parcel parcel) {
          return JsonParcels.read(parcel, GraphQLRecommendedApplicationsFeedUnitItem.class);
        }

        @Override
        public GraphQLRecommendedApplicationsFeedUnitItem[] newArray(int size) {
          return new GraphQLRecommendedApplicationsFeedUnitItem[size];
        }
      };

  @JsonProperty("profile")
  public final GraphQLApplication profile;

  @JsonProperty("hideable_token")
  public final String hideableToken;

  @JsonProperty("negative_feedback_actions")
  public final GraphQLNegativeFeedbackActionsConnection negativeFeedbackActions;

  /**
   * Null unless the JSON carries sponsored data for the app.
   */
  @JsonProperty("sponsored_data")
  public final GraphQLSponsoredData sponsoredData;

  @JsonProperty("tracking")
  public final String tracking;

  /**
   * Jackson starts from these nulls and then sets the fields present in the JSON.
   */
  public GraphQLRecommendedApplicationsFeedUnitItem() {
    this.profile = null;
    this.hideableToken = null;
    this.negativeFeedbackActions = null;
    this.sponsoredData = null;
    this.tracking = null;
  }

  /** The app's tracking code as the analytics events carry it: a list of one. */
  public final ArrayNode getFeedbackJson() {
    // Makes a new array on each call, so a caller can change it without affecting the item or
    // later calls.
    ArrayNode codes = JsonNodeFactory.instance.arrayNode();
    // A null tracking gives an empty array rather than null. For tracking "t1", the result is
    // ["t1"].
    if (tracking != null) {
      codes.add(tracking);
    }
    return codes;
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
