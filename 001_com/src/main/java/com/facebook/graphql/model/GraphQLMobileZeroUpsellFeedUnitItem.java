package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.modelutil.JsonParcels;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * An offer of a mobile zero-rating upsell unit (MobileZeroUpsellFeedUnitItem {profile{name,profile_picture},tracking}); valid when it names its offer. Parcelled as its JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GraphQLMobileZeroUpsellFeedUnitItem implements Parcelable {
  public static final Parcelable.Creator<GraphQLMobileZeroUpsellFeedUnitItem> CREATOR =
      new Parcelable.Creator<GraphQLMobileZeroUpsellFeedUnitItem>() {
        @Override
        public GraphQLMobileZeroUpsellFeedUnitItem createFromParcel(Parcel parcel) {
          return JsonParcels.read(parcel, GraphQLMobileZeroUpsellFeedUnitItem.class);
        }

        @Override
        public GraphQLMobileZeroUpsellFeedUnitItem[] newArray(int size) {
          return new GraphQLMobileZeroUpsellFeedUnitItem[size];
        }
      };

  @JsonProperty("profile")
  public final GraphQLProfile profile;

  @JsonProperty("tracking")
  public final String tracking;

  public GraphQLMobileZeroUpsellFeedUnitItem() {
    this.profile = null;
    this.tracking = null;
  }

  /** The unit this offer is shown in (set when the unit is read; not a JSON field). */
  private MobileZeroUpsellFeedUnit parentUnit;

  @JsonIgnore
  public final MobileZeroUpsellFeedUnit getParentUnit() {
    return parentUnit;
  }

  final void setParentUnit(MobileZeroUpsellFeedUnit parentUnit) {
    this.parentUnit = parentUnit;
  }

  public final boolean isValid() {
    return profile != null && profile.name != null;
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
