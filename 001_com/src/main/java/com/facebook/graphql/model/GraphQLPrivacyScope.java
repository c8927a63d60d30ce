/*
 * Wraps a story's privacy options connection and passes it between Android components by writing
 * its JSON into the parcel with JsonParcels and reading it back through CREATOR.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.modelutil.JsonParcels;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A story's privacy: the options it can be set to (privacy_options).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GraphQLPrivacyScope implements Parcelable {
  public static final Parcelable.Creator<GraphQLPrivacyScope> CREATOR =
      new Parcelable.Creator<GraphQLPrivacyScope>() {
        @Override
        public GraphQLPrivacyScope createFromParcel(Parcel parcel) {
          return JsonParcels.read(parcel, GraphQLPrivacyScope.class);
        }

        @Override
        public GraphQLPrivacyScope[] newArray(int size) {
          return new GraphQLPrivacyScope[size];
        }
      };

  @JsonProperty("privacy_options")
  public final GraphQLPrivacyOptionsConnection privacyOptions;

  /**
   * A missing privacy_options field leaves null here, unlike the connection's own edges, which
   * default to an empty list.
   */
  public GraphQLPrivacyScope() {
    this.privacyOptions = null;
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
