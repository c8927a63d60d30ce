/*
 * Holds a count, a list of edges, a list of profile nodes and page info as final fields that come
 * from JSON, a Parcel or defaults. The Parcel form is positional: writeToParcel writes the int
 * count, the edges list, the nodes list and then the pageInfo parcelable, and the Parcel
 * constructor must read them back in that same order. accept reports the four fields to a
 * GraphQLModelVisitor when enter allows, and it always calls leave. Unlike the life event unit,
 * this type has no persistence key.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public abstract class GeneratedGraphQLLikedProfilesConnection
    implements Parcelable,
      GraphQLVisitableModel {

  /**
   * Android looks up this public static field by name when it recreates the connection from a
   * Parcel.
   */
  public static final Parcelable.Creator<GraphQLLikedProfilesConnection> CREATOR =
      new GeneratedGraphQLLikedProfilesConnection$1();
  @JsonProperty("count")
  public final int count;
  @JsonProperty("edges")
  @Nullable
  public final ImmutableList<GraphQLLikedProfilesEdge> edges;
  @JsonProperty("nodes")
  @Nullable
  public final ImmutableList<GraphQLProfile> nodes;
  @JsonProperty("page_info")
  @Nullable
  public final GraphQLPageInfo pageInfo;

  @Override
  @Nonnull
  public final Map<String, FbJsonField> getFieldMap() {
    return GraphQLLikedProfilesConnectionDeserializer.fieldMap;
  }

  @Override
  public final GraphQLObjectType$ObjectType getObjectType() {
    return GraphQLObjectType$ObjectType.LikedProfilesConnection;
  }

  /**
   * When enter returns false the fields are skipped, but leave is still called, so enter and leave
   * stay paired for the visitor.
   */
  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    if (visitor.enter(this)) {
      visitor.visitField("count", "count", this.count, this);
      visitor.visitField("edges", "edges", this.edges, this);
      visitor.visitField("nodes", "nodes", this.nodes, this);
      visitor.visitField("page_info", "pageInfo", this.pageInfo, this);
    }
    visitor.leave(this);
  }

  /**
   * The defaults give an empty connection: a count of 0, empty edge and node lists, and null page
   * info.
   */
  public GeneratedGraphQLLikedProfilesConnection() {
    count = 0;
    edges = ImmutableList.of();
    nodes = ImmutableList.of();
    pageInfo = null;
  }

  /**
   * The read order must mirror writeToParcel; the lists come back through readArrayList with the
   * element class's loader and are then converted to ImmutableList.
   */
  protected GeneratedGraphQLLikedProfilesConnection(Parcel parcel) {
    count = parcel.readInt();
    edges = ImmutableListHelper.fromList(parcel.readArrayList(GraphQLLikedProfilesEdge.class.getClassLoader()));
    nodes = ImmutableListHelper.fromList(parcel.readArrayList(GraphQLProfile.class.getClassLoader()));
    pageInfo = (GraphQLPageInfo) parcel.readParcelable(GraphQLPageInfo.class.getClassLoader());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Count goes first as a plain int, and pageInfo goes last through writeParcelable, so a null
   * pageInfo is written as null and read back as null.
   */
  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeInt(count);
    parcel.writeList(edges);
    parcel.writeList(nodes);
    parcel.writeParcelable(pageInfo, flags);
  }
}
