/*
 * Holds a count and an unparsed JSON tree of address nodes, which Jackson reads and which crosses
 * Android parcels. Both Parcelable paths hand the whole object to JsonParcels, so createFromParcel
 * must name the same class that writeToParcel serialises.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.modelutil.JsonParcels;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;

/**
 * The mailing addresses of the viewer ({count, nodes}: each address as the server sent it), for
 * gift orders. Parcelled as its JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GraphQLMailingAddressesConnection implements Parcelable {
  public static final Parcelable.Creator<GraphQLMailingAddressesConnection> CREATOR =
      new Parcelable.Creator<GraphQLMailingAddressesConnection>() {
        @Override
        public GraphQLMailingAddressesConnection createFromParcel(Parcel parcel) {
          return JsonParcels.read(parcel, GraphQLMailingAddressesConnection.class);
        }

        @Override
        public GraphQLMailingAddressesConnection[] newArray(int size) {
          return new GraphQLMailingAddressesConnection[size];
        }
      };

  @JsonProperty("count")
  public final int count;

  /**
   * Left as a raw JsonNode, so reading it accepts any JSON shape for the addresses.
   */
  @JsonProperty("nodes")
  public final JsonNode nodes;

  /**
   * Jackson builds instances here and then fills the annotated fields, so 0 and null remain only
   * for keys missing from the JSON.
   */
  public GraphQLMailingAddressesConnection() {
    this(0, null);
  }

  public GraphQLMailingAddressesConnection(int count, JsonNode nodes) {
    this.count = count;
    this.nodes = nodes;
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
