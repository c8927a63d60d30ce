/*
 * Holds a piece of text plus three optional lists of range objects, filled from JSON by Jackson
 * through the annotated keys, with unknown keys skipped instead of failing the parse. The two
 * shorter constructors chain into the four-argument one, so every instance is built in one place
 * and any argument left out becomes null. Parcel transfer goes through JsonParcels both ways:
 * writeToParcel hands the whole object to JsonParcels.write, and CREATOR rebuilds it with
 * JsonParcels.read given this class.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.modelutil.JsonParcels;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * A text as the server sends it ({text}).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GraphQLTextWithEntities implements Parcelable {
  /**
   * Android looks up this static field by name when unparcelling, so it must stay public, static
   * and named CREATOR.
   */
  public static final Parcelable.Creator<GraphQLTextWithEntities> CREATOR =
      new Parcelable.Creator<GraphQLTextWithEntities>() {
        @Override
        public GraphQLTextWithEntities createFromParcel(Parcel parcel) {
          return JsonParcels.read(parcel, GraphQLTextWithEntities.class);
        }

        @Override
        public GraphQLTextWithEntities[] newArray(int size) {
          return new GraphQLTextWithEntities[size];
        }
      };

  @JsonProperty("text")
  public final String text;

  @JsonProperty("ranges")
  public final List<GraphQLEntityAtRange> ranges;

  @JsonProperty("aggregated_ranges")
  public final List<GraphQLAggregatedEntitiesAtRange> aggregatedRanges;

  @JsonProperty("image_ranges")
  public final List<GraphQLImageAtRange> imageRanges;

  public GraphQLTextWithEntities() {
    this(null);
  }

  public GraphQLTextWithEntities(String text) {
    this(text, null, null, null);
  }

  /**
   * Stores the lists as given, without copying, so a caller that keeps and later changes a list
   * changes this object too; null is accepted for every argument.
   */
  public GraphQLTextWithEntities(String text, List<GraphQLEntityAtRange> ranges,
      List<GraphQLAggregatedEntitiesAtRange> aggregatedRanges,
      List<GraphQLImageAtRange> imageRanges) {
    this.text = text;
    this.ranges = ranges;
    this.aggregatedRanges = aggregatedRanges;
    this.imageRanges = imageRanges;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    JsonParcels.write(this, parcel);
  }
}
