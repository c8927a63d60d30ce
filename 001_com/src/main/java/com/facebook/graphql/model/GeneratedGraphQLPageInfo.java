/*
 * Parcels by hand rather than as JSON: writeToParcel and the Parcel constructor move the five
 * fields one after another in the same order, so a change to one must be made to the other.
 * getJsonFields takes its JSON names from GraphQLPageInfoDeserializer, and accept walks the same
 * five fields for a GraphQLModelVisitor.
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

import javax.annotation.Nullable;

/**
 * Where a page of a connection stands: its first and last cursors, the cursor of changes since
 * the last fetch, and whether pages come before and after it. Parcelled in field order.
 */
public abstract class GeneratedGraphQLPageInfo implements Parcelable, GraphQLVisitableModel {
  public static final Parcelable.Creator<GraphQLPageInfo> CREATOR =
      new Parcelable.Creator<GraphQLPageInfo>() {
        @Override
        public GraphQLPageInfo createFromParcel(Parcel parcel) {
          return new GraphQLPageInfo(parcel);
        }

        @Override
        public GraphQLPageInfo[] newArray(int size) {
          return new GraphQLPageInfo[size];
        }
      };

  @JsonProperty("delta_cursor")
  @Nullable
  public final String deltaCursor;

  @JsonProperty("end_cursor")
  @Nullable
  public final String endCursor;

  @JsonProperty("has_next_page")
  public final boolean hasNextPage;

  @JsonProperty("has_previous_page")
  public final boolean hasPreviousPage;

  @JsonProperty("start_cursor")
  @Nullable
  public final String startCursor;

  /**
   * With no data the cursors are null and both flags are false, so it reports no page before or
   * after.
   */
  public GeneratedGraphQLPageInfo() {
    this.deltaCursor = null;
    this.endCursor = null;
    this.hasNextPage = false;
    this.hasPreviousPage = false;
    this.startCursor = null;
  }

  protected GeneratedGraphQLPageInfo(Parcel in) {
    // Reads must follow writeToParcel's order exactly: delta, end, next flag, previous flag,
    // start. A swap would put one cursor's text into another field. A null cursor comes back as
    // null through readString.
    this.deltaCursor = in.readString();
    this.endCursor = in.readString();
    // Any byte other than 1 reads back as false; writeToParcel writes only 1 or 0.
    this.hasNextPage = in.readByte() == 1;
    this.hasPreviousPage = in.readByte() == 1;
    this.startCursor = in.readString();
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeString(deltaCursor);
    out.writeString(endCursor);
    out.writeByte((byte) (hasNextPage ? 1 : 0));
    out.writeByte((byte) (hasPreviousPage ? 1 : 0));
    out.writeString(startCursor);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public final Map<String, FbJsonField> getJsonFields() {
    return GraphQLPageInfoDeserializer.fieldsByName;
  }

  @Override
  public final GraphQLObjectType$ObjectType getObjectType() {
    return GraphQLObjectType$ObjectType.PageInfo;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    // Fields are visited only when enter returns true, but exit runs either way, so every enter
    // call is paired with an exit call.
    if (visitor.enter(this)) {
      visitor.visitField("delta_cursor", "deltaCursor", deltaCursor, this);
      visitor.visitField("end_cursor", "endCursor", endCursor, this);
      visitor.visitField("has_next_page", "hasNextPage", hasNextPage, this);
      visitor.visitField("has_previous_page", "hasPreviousPage", hasPreviousPage, this);
      visitor.visitField("start_cursor", "startCursor", startCursor, this);
    }
    visitor.exit(this);
  }
}
