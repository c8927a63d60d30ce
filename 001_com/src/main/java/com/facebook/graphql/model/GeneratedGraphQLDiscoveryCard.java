/*
 * Holds one discovery card as immutable public fields: a cover photo, an icon image, an id, three
 * rich-text texts and a URL string. As with the other models, it is filled from JSON through the
 * annotated keys or from an Android Parcel, and it reports its fields to a GraphQLModelVisitor.
 * The Parcel constructor and writeToParcel must list the seven fields in the same order.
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

public abstract class GeneratedGraphQLDiscoveryCard implements Parcelable, GraphQLPersistableNode, GraphQLVisitableModel {

  @JsonProperty("cover_photo")
  @Nullable
  public final GraphQLFocusedPhoto coverPhoto;
  @JsonProperty("icon_image")
  @Nullable
  public final GraphQLImage iconImage;
  @JsonProperty("id")
  @Nullable
  public final String id;
  @JsonProperty("short_summary")
  @Nullable
  public final GraphQLTextWithEntities shortSummary;
  @JsonProperty("summary")
  @Nullable
  public final GraphQLTextWithEntities summary;
  @JsonProperty("title")
  @Nullable
  public final GraphQLTextWithEntities title;
  /**
   * The JSON key is "url" but the Java field is urlString, and visit() reports both names.
   */
  @JsonProperty("url")
  @Nullable
  public final String urlString;
  @Nullable
  private GraphQLNode node = null;



  /**
   * Returns the raw id field, which is null when the card was built with the no-argument
   * constructor.
   */
  @Override
  @Nullable
  public final String getId() { return this.id; }
  @Nonnull
  @Override
  public final Map<String, FbJsonField> getJsonFieldMap() {
    return GraphQLDiscoveryCardDeserializer.fieldMap;
  }
  /**
   * Always returns the DiscoveryCard constant for this model type.
   */
  @Override
  public final GraphQLObjectType$ObjectType getObjectType() {
          return GraphQLObjectType$ObjectType.DiscoveryCard;
  }

  /**
   * Every field is reported, even a null one. exitModel runs whether or not enterModel returned
   * true.
   */
  @Override
  public final void visit(GraphQLModelVisitor visitor) {
    if (visitor.enterModel(this)) {
      visitor.visitField("cover_photo", "coverPhoto", this.coverPhoto, this);
      visitor.visitField("icon_image", "iconImage", this.iconImage, this);
      visitor.visitField("id", "id", this.id, this);
      visitor.visitField("short_summary", "shortSummary", this.shortSummary, this);
      visitor.visitField("summary", "summary", this.summary, this);
      visitor.visitField("title", "title", this.title, this);
      visitor.visitField("url", "urlString", this.urlString, this);
    }
    visitor.exitModel(this);
  }
  /**
   * Leaves all seven fields null, since this model has no list field to default to empty.
   */
  public GeneratedGraphQLDiscoveryCard() {
    this.coverPhoto = null;
    this.iconImage = null;
    this.id = null;
    this.shortSummary = null;
    this.summary = null;
    this.title = null;
    this.urlString = null;
  }
  @Override
  public int describeContents() {
    return 0;
  }
  /**
   * Reads the fields in the same order writeToParcel writes them: two nested objects, the id,
   * three texts, then the URL.
   */
  protected GeneratedGraphQLDiscoveryCard(Parcel parcel) {
    this.coverPhoto = (GraphQLFocusedPhoto) parcel.readParcelable(GraphQLFocusedPhoto.class.getClassLoader());
    this.iconImage = (GraphQLImage) parcel.readParcelable(GraphQLImage.class.getClassLoader());
    this.id = parcel.readString();
    this.shortSummary = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    this.summary = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    this.title = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    this.urlString = parcel.readString();
  }
  /**
   * Keeps null values: writeParcelable and writeString both record a null that the Parcel
   * constructor reads back as null.
   */
  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeParcelable(this.coverPhoto, flags);
    parcel.writeParcelable(this.iconImage, flags);
    parcel.writeString(this.id);
    parcel.writeParcelable(this.shortSummary, flags);
    parcel.writeParcelable(this.summary, flags);
    parcel.writeParcelable(this.title, flags);
    parcel.writeString(this.urlString);
  }
  /**
   * The Creator is typed to the concrete subclass, and Android finds it through this static field.
   */
  public static final Parcelable.Creator<GraphQLDiscoveryCard> CREATOR = new GeneratedGraphQLDiscoveryCard$1();
}
