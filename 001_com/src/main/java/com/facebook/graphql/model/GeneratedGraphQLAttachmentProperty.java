/*
 * Holds one attachment property as four immutable values: a key, a title, a deprecated type string
 * and a rich-text value. The fields can be filled by JSON through the deserializer's shared field
 * map, walked by a model visitor, or sent through an Android Parcel whose write and read orders
 * must match.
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

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public abstract class GeneratedGraphQLAttachmentProperty implements Parcelable, GraphQLVisitableModel {

  @JsonProperty("value")
  @Nullable
  public final GraphQLTextWithEntities value;
  @JsonProperty("key")
  @Nullable
  public final String key;

  @JsonProperty("title")
  @Nullable
  public final String title;
  @Deprecated
  @JsonProperty("type")
  @Nullable
  public final String type;

  /**
   * Returns the static map owned by GraphQLAttachmentPropertyDeserializer, shared by all
   * instances.
   */
  @Override
  @Nonnull
  public final Map<String, FbJsonField> getJsonFields() {
    return GraphQLAttachmentPropertyDeserializer.jsonFieldMap;
  }

  @Override
  public final GraphQLObjectType$ObjectType getObjectType() {
    return GraphQLObjectType$ObjectType.AttachmentProperty;
  }

  /**
   * Visits key, title, type and value in that order; exit runs even when enter returns false.
   */
  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    if (visitor.enter(this)) {
    visitor.visitField("key", "key", key, this);
    visitor.visitField("title", "title", title, this);
    visitor.visitField("type", "type", type, this);
    visitor.visitField("value", "value", value, this);
    }
    visitor.exit(this);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final android.os.Parcelable.Creator<GraphQLAttachmentProperty> CREATOR
      = new com.facebook.graphql.model.GeneratedGraphQLAttachmentProperty$1();

  /**
   * Every field starts null; there are no list or primitive fields, so nothing needs a non-null
   * default.
   */
  public GeneratedGraphQLAttachmentProperty() {
    this.key = null;
    this.title = null;
    this.type = null;
    this.value = null;
  }

  /**
   * Reads three strings and then the nested value, in the same order writeToParcel writes them;
   * changing either side alone misreads the later fields.
   */
  protected GeneratedGraphQLAttachmentProperty(Parcel in) {
    this.key = in.readString();
    this.title = in.readString();
    this.type = in.readString();
    this.value = (GraphQLTextWithEntities) in.readParcelable(
        GraphQLTextWithEntities.class.getClassLoader());
  }

  /**
   * The value object is written last with the caller's flags, matching the readParcelable call at
   * the end of the Parcel constructor.
   */
  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeString(key);
    out.writeString(title);
    out.writeString(type);
    out.writeParcelable(value, flags);
  }

}
