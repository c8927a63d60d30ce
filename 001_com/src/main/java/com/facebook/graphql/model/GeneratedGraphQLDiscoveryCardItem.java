/*
 * Holds a discovery card item with only an id and a URL string, both nullable and final. It
 * follows the same pattern as the other models: a JSON key for each field, visitor traversal, and
 * Parcel reads and writes that mirror each other.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLPersistableNode;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public abstract class GeneratedGraphQLDiscoveryCardItem implements Parcelable, GraphQLPersistableNode, GraphQLVisitableModel {

  @JsonProperty("id")
  @Nullable
  public final String id;
  /**
   * The JSON key "url" maps to the Java field urlString, and visit() reports both names.
   */
  @JsonProperty("url")
  @Nullable
  public final String urlString;
  @Nullable
  private GraphQLNode node = null;



  @Override
  @Nullable
  public final String getId() { return this.id; }
  @Nonnull
  @Override
  public final Map<String, FbJsonField> getJsonFieldMap() {
    return GraphQLDiscoveryCardItemDeserializer.fieldMap;
  }
  @Override
  public final GraphQLObjectType$ObjectType getObjectType() {
          return GraphQLObjectType$ObjectType.DiscoveryCardItem;
  }

  /**
   * Reports both fields even when they are null. exitModel is called even when enterModel declines
   * entry.
   */
  @Override
  public final void visit(GraphQLModelVisitor visitor) {
    if (visitor.enterModel(this)) {
      visitor.visitField("id", "id", this.id, this);
      visitor.visitField("url", "urlString", this.urlString, this);
    }
    visitor.exitModel(this);
  }
  public GeneratedGraphQLDiscoveryCardItem() {
    this.id = null;
    this.urlString = null;
  }
  @Override
  public int describeContents() {
    return 0;
  }
  /**
   * Reads id and then urlString, which must match the order used in writeToParcel. Swapping either
   * side would exchange the two values.
   */
  protected GeneratedGraphQLDiscoveryCardItem(Parcel parcel) {
    this.id = parcel.readString();
    this.urlString = parcel.readString();
  }
  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(this.id);
    parcel.writeString(this.urlString);
  }
  public static final Parcelable.Creator<GraphQLDiscoveryCardItem> CREATOR = new GeneratedGraphQLDiscoveryCardItem$1();
}
