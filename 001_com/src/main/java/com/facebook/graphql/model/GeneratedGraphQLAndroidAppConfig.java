/*
 * Holds how an application can be opened on Android and carries it across processes with explicit
 * parcel code rather than JSON. writeToParcel and the Parcel constructor walk the four fields in
 * one fixed order. accept lets a GraphQLModelVisitor walk the same fields by their JSON and Java
 * names.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * How an application opens on Android: whether a link can open it, its package, its launch class
 * and the key hashes of its signature. Parcelled in field order.
 */
public abstract class GeneratedGraphQLAndroidAppConfig implements Parcelable, GraphQLVisitableModel {
  public static final Parcelable.Creator<GraphQLAndroidAppConfig> CREATOR =
      new Parcelable.Creator<GraphQLAndroidAppConfig>() {
        @Override
        public GraphQLAndroidAppConfig createFromParcel(Parcel parcel) {
          return new GraphQLAndroidAppConfig(parcel);
        }

        @Override
        public GraphQLAndroidAppConfig[] newArray(int size) {
          return new GraphQLAndroidAppConfig[size];
        }
      };

  @JsonProperty("can_deeplink")
  public final boolean canDeeplink;

  @JsonProperty("class_name")
  @Nullable
  public final String className;

  @JsonProperty("key_hashes")
  @Nullable
  public final ImmutableList<String> keyHashes;

  @JsonProperty("package_name")
  @Nullable
  public final String packageName;

  public GeneratedGraphQLAndroidAppConfig() {
    this.canDeeplink = false;
    this.className = null;
    this.keyHashes = null;
    this.packageName = null;
  }

  /**
   * Must read in exactly the order writeToParcel writes (byte, string, string list, string);
   * reordering either side shifts every later field. A byte of 1 reads as true, and any other
   * value reads as false.
   */
  protected GeneratedGraphQLAndroidAppConfig(Parcel in) {
    this.canDeeplink = in.readByte() == 1;
    this.className = in.readString();
    List<String> hashes = in.createStringArrayList();
    // A null list written by writeStringList reads back as null, so null stays distinct from an
    // empty list.
    this.keyHashes = hashes == null ? null : ImmutableList.copyOf(hashes);
    this.packageName = in.readString();
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeByte((byte) (canDeeplink ? 1 : 0));
    out.writeString(className);
    out.writeStringList(keyHashes);
    out.writeString(packageName);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public final Map<String, FbJsonField> getJsonFields() {
    // Returns the deserializer's static field map, one shared object for every instance.
    return GraphQLAndroidAppConfigDeserializer.jsonFieldMap;
  }

  @Override
  public final GraphQLObjectType$ObjectType getObjectType() {
    return GraphQLObjectType$ObjectType.AndroidAppConfig;
  }

  /**
   * enter decides whether the fields are visited at all, and exit runs either way, so every enter
   * is paired with an exit.
   */
  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    if (visitor.enter(this)) {
      visitor.visitField("can_deeplink", "canDeeplink", canDeeplink, this);
      visitor.visitField("class_name", "className", className, this);
      visitor.visitField("key_hashes", "keyHashes", keyHashes, this);
      visitor.visitField("package_name", "packageName", packageName, this);
    }
    visitor.exit(this);
  }
}
