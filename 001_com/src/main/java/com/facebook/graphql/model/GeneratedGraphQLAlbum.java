/*
 * Holds a photo album's id, title and URL, fixed once built. Fields come from Jackson, from a
 * Parcel or from the Builder. The parcel form is the model's JSON, written by JsonParcels.write
 * and read back by JsonParcels.read, so parcelling and JSON share one set of fields.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.graphql.modelutil.JsonParcels;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A photo album (Album {id,title,url}). Its JSON fields are final and
 * set from JSON, a parcel (its JSON) or the builder.
 */
public abstract class GeneratedGraphQLAlbum implements Parcelable {
  public static final Parcelable.Creator<GraphQLAlbum> CREATOR =
      new Parcelable.Creator<GraphQLAlbum>() {
        @Override
        public GraphQLAlbum createFromParcel(Parcel parcel) {
          return JsonParcels.read(parcel, GraphQLAlbum.class);
        }

        @Override
        public GraphQLAlbum[] newArray(int size) {
          return new GraphQLAlbum[size];
        }
      };

  @JsonProperty("id")
  public final String id;

  @JsonProperty("title")
  public final GraphQLTextWithEntities title;

  @JsonProperty("url")
  public final String urlString;

  public GeneratedGraphQLAlbum() {
    this.id = null;
    this.title = null;
    this.urlString = null;
  }

  /**
   * Reads a whole album from the parcel, then copies its three fields through the private copy
   * constructor, because final fields can only be assigned inside a constructor.
   */
  protected GeneratedGraphQLAlbum(Parcel parcel) {
    this(JsonParcels.read(parcel, GraphQLAlbum.class));
  }

  private GeneratedGraphQLAlbum(GeneratedGraphQLAlbum other) {
    this.id = other.id;
    this.title = other.title;
    this.urlString = other.urlString;
  }

  protected GeneratedGraphQLAlbum(Builder builder) {
    this.id = builder.id;
    this.title = builder.title;
    this.urlString = builder.urlString;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    JsonParcels.write(this, out);
  }

  /** Builds the model field by field. */
  public static class Builder {
    /**
     * These fields are public and unchecked, so anything left unset reaches the album as null.
     */
    public String id;
    public GraphQLTextWithEntities title;
    public String urlString;

    public final Builder setId(String id) {
      this.id = id;
      return this;
    }

    public final Builder setTitle(GraphQLTextWithEntities title) {
      this.title = title;
      return this;
    }

    public final Builder setUrlString(String urlString) {
      this.urlString = urlString;
      return this;
    }

    /**
     * Each call makes a new album from the builder's current fields, so one builder can build
     * several albums.
     */
    public GraphQLAlbum build() {
      return new GraphQLAlbum(this);
    }
  }
}
