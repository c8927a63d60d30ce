/*
 * Holds a GraphQL type name read from JSON or a Parcel, and maps it to a
 * GraphQLObjectType$ObjectType constant when asked. Jackson fills name from the name property and
 * skips any other property, and getType looks the name up afresh on each call.
 */
package com.facebook.graphql.enums;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The GraphQL type of an object, as a query asks for it with __type__{name}.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GraphQLObjectType implements Parcelable {
  public static final Parcelable.Creator<GraphQLObjectType> CREATOR =
      new Parcelable.Creator<GraphQLObjectType>() {
        @Override
        public GraphQLObjectType createFromParcel(Parcel parcel) {
          return new GraphQLObjectType(parcel.readString());
        }

        @Override
        public GraphQLObjectType[] newArray(int size) {
          return new GraphQLObjectType[size];
        }
      };

  @JsonProperty("name")
  public final String name;

  /**
   * Leaves name null for Jackson to fill from the name property; if the JSON has none, getType
   * gives Unknown.
   */
  public GraphQLObjectType() {
    this.name = null;
  }

  /**
   * Storing type.name() makes getType on the new object return that same constant.
   */
  public GraphQLObjectType(GraphQLObjectType$ObjectType type) {
    this.name = type.name();
  }

  private GraphQLObjectType(String name) {
    this.name = name;
  }

  /** The type named by {@link #name}; a name no model knows is Unknown. */
  @JsonIgnore
  public GraphQLObjectType$ObjectType getType() {
    // The match is exact and case-sensitive against the constant names, so a name that differs
    // only in letter case falls through to Unknown, as null does.
    if (name != null) {
      for (GraphQLObjectType$ObjectType type : GraphQLObjectType$ObjectType.values()) {
        if (type.name().equals(name)) {
          return type;
        }
      }
    }
    return GraphQLObjectType$ObjectType.Unknown;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeString(name);
  }
}
