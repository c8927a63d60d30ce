/*
 * Parcels its single count as a raw int instead of JSON, through writeToParcel and the Parcel
 * constructor. It exposes the count to visitors and maps JSON names through
 * GraphQLPageVisitsConnectionDeserializer. With no data the count is 0.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;

/**
 * How many visits a page has had (count).
 */
public abstract class GeneratedGraphQLPageVisitsConnection
    implements Parcelable, GraphQLVisitableModel {
  public static final Parcelable.Creator<GraphQLPageVisitsConnection> CREATOR =
      new Parcelable.Creator<GraphQLPageVisitsConnection>() {
        @Override
        public GraphQLPageVisitsConnection createFromParcel(Parcel parcel) {
          return new GraphQLPageVisitsConnection(parcel);
        }

        @Override
        public GraphQLPageVisitsConnection[] newArray(int size) {
          return new GraphQLPageVisitsConnection[size];
        }
      };

  @JsonProperty("count")
  public final int count;

  public GeneratedGraphQLPageVisitsConnection() {
    this.count = 0;
  }

  protected GeneratedGraphQLPageVisitsConnection(Parcel in) {
    // Must read exactly what writeToParcel writes, one int, or CREATOR would misread the parcel.
    this.count = in.readInt();
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeInt(count);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public final Map<String, FbJsonField> getJsonFields() {
    // Shares the deserializer's static map rather than building one per instance.
    return GraphQLPageVisitsConnectionDeserializer.fieldsByName;
  }

  @Override
  public final GraphQLObjectType$ObjectType getObjectType() {
    // Fixed type tag PageVisitsConnection, the same for every instance.
    return GraphQLObjectType$ObjectType.PageVisitsConnection;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    // The count is visited only when enter returns true; exit runs in both cases.
    if (visitor.enter(this)) {
      visitor.visitField("count", "count", count, this);
    }
    visitor.exit(this);
  }
}
