package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.graphql.modelutil.JsonParcels;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One attribution of a story (who or what it credits). Its JSON fields are final and
 * set from JSON, a parcel (its JSON) or the builder.
 */
public abstract class GeneratedGraphQLAttributionEntry implements Parcelable {
  public static final Parcelable.Creator<GraphQLAttributionEntry> CREATOR =
      new Parcelable.Creator<GraphQLAttributionEntry>() {
        @Override
        public GraphQLAttributionEntry createFromParcel(Parcel parcel) {
          return JsonParcels.read(parcel, GraphQLAttributionEntry.class);
        }

        @Override
        public GraphQLAttributionEntry[] newArray(int size) {
          return new GraphQLAttributionEntry[size];
        }
      };

  public GeneratedGraphQLAttributionEntry() {
  }

  protected GeneratedGraphQLAttributionEntry(Parcel parcel) {
    this(JsonParcels.read(parcel, GraphQLAttributionEntry.class));
  }

  private GeneratedGraphQLAttributionEntry(GeneratedGraphQLAttributionEntry other) {
  }

  protected GeneratedGraphQLAttributionEntry(Builder builder) {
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
  }
}
