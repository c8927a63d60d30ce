/*
 * Holds a discovery domain as four nullable, final string fields: id, name, a deprecated type and
 * a URL string. It is filled from JSON or from an Android Parcel, it reports its fields to a
 * GraphQLModelVisitor, and it is written back out through writeToParcel, whose order the Parcel
 * constructor follows.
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

public abstract class GeneratedGraphQLDiscoveryDomain implements Parcelable, GraphQLPersistableNode, GraphQLVisitableModel {

  @JsonProperty("id")
  @Nullable
  public final String id;
  @JsonProperty("name")
  @Nullable
  public final String name;
  /**
   * Although it is deprecated, this field is still read from JSON, visited, and included in the
   * Parcel, so removing it would change the Parcel layout on both sides.
   */
  @JsonProperty("type")
  @Nullable
  @Deprecated
  public final String type;
  @JsonProperty("url")
  @Nullable
  public final String urlString;
  @Nullable
  private GraphQLNode node = null;
  @Nullable
  private GraphQLEntity entity = null;



  @Override
  @Nullable
  public final String getId() { return this.id; }
  @Nonnull
  @Override
  public final Map<String, FbJsonField> getJsonFieldMap() {
    return GraphQLDiscoveryDomainDeserializer.fieldMap;
  }
  @Override
  public final GraphQLObjectType$ObjectType getObjectType() {
          return GraphQLObjectType$ObjectType.DiscoveryDomain;
  }

  /**
   * Visits the four fields in declaration order, reporting the key "url" under the Java name
   * urlString.
   */
  @Override
  public final void visit(GraphQLModelVisitor visitor) {
    if (visitor.enterModel(this)) {
      visitor.visitField("id", "id", this.id, this);
      visitor.visitField("name", "name", this.name, this);
      visitor.visitField("type", "type", this.type, this);
      visitor.visitField("url", "urlString", this.urlString, this);
    }
    visitor.exitModel(this);
  }
  public GeneratedGraphQLDiscoveryDomain() {
    this.id = null;
    this.name = null;
    this.type = null;
    this.urlString = null;
  }
  @Override
  public int describeContents() {
    return 0;
  }
  /**
   * Reads four strings in the same order writeToParcel writes them. The position of each field in
   * the sequence is all that tells the values apart.
   */
  protected GeneratedGraphQLDiscoveryDomain(Parcel parcel) {
    this.id = parcel.readString();
    this.name = parcel.readString();
    this.type = parcel.readString();
    this.urlString = parcel.readString();
  }
  /**
   * Each writeString keeps a null, so a domain with missing fields comes back from the Parcel with
   * the same fields null.
   */
  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(this.id);
    parcel.writeString(this.name);
    parcel.writeString(this.type);
    parcel.writeString(this.urlString);
  }
  public static final Parcelable.Creator<GraphQLDiscoveryDomain> CREATOR = new GeneratedGraphQLDiscoveryDomain$1();
}
