/*
 * Models a coupon by a final id and a flag for whether the viewer has claimed it, set empty, from
 * a parcel, from another instance or from the nested Builder. Parcels hold what JsonParcels.write
 * produces, and the creator and the parcel constructor get a GraphQLCoupon back from
 * JsonParcels.read.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.graphql.modelutil.JsonParcels;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A coupon an action link offers (Coupon {id,has_viewer_claimed}). Its JSON fields are final and
 * set from JSON, a parcel (its JSON) or the builder.
 */
public abstract class GeneratedGraphQLCoupon implements Parcelable {
  public static final Parcelable.Creator<GraphQLCoupon> CREATOR =
      new Parcelable.Creator<GraphQLCoupon>() {
        @Override
        public GraphQLCoupon createFromParcel(Parcel parcel) {
          return JsonParcels.read(parcel, GraphQLCoupon.class);
        }

        @Override
        public GraphQLCoupon[] newArray(int size) {
          return new GraphQLCoupon[size];
        }
      };

  @JsonProperty("id")
  public final String id;

  /**
   * A primitive boolean, so it cannot hold an unknown state; the empty constructor and an
   * untouched Builder both give false.
   */
  @JsonProperty("has_viewer_claimed")
  public final boolean hasViewerClaimed;

  public GeneratedGraphQLCoupon() {
    this.id = null;
    this.hasViewerClaimed = false;
  }

  protected GeneratedGraphQLCoupon(Parcel parcel) {
    this(JsonParcels.read(parcel, GraphQLCoupon.class));
  }

  /**
   * Copies the id reference and the flag value from the coupon read back or passed in.
   */
  private GeneratedGraphQLCoupon(GeneratedGraphQLCoupon other) {
    this.id = other.id;
    this.hasViewerClaimed = other.hasViewerClaimed;
  }

  protected GeneratedGraphQLCoupon(Builder builder) {
    this.id = builder.id;
    this.hasViewerClaimed = builder.hasViewerClaimed;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    JsonParcels.write(this, out);
  }

  /** Builds the model field by field. */
  public static class Builder {
    public String id;
    /**
     * Starts false, and id starts null, until the setters run. Builder values reach a coupon only
     * through the protected constructor, as the Builder has no build method.
     */
    public boolean hasViewerClaimed;

    public final Builder setId(String id) {
      this.id = id;
      return this;
    }

    public final Builder setHasViewerClaimed(boolean hasViewerClaimed) {
      this.hasViewerClaimed = hasViewerClaimed;
      return this;
    }
  }
}
