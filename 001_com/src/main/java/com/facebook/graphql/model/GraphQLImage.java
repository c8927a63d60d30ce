package com.facebook.graphql.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.modelutil.JsonParcels;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * An image: its address and size (Image {uri,width,height}), or, as the privacy queries read it
 * (Image {name}), the name of the icon to show.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GraphQLImage implements Parcelable {
  public static final Parcelable.Creator<GraphQLImage> CREATOR =
      new Parcelable.Creator<GraphQLImage>() {
        @Override
        public GraphQLImage createFromParcel(Parcel parcel) {
          return JsonParcels.read(parcel, GraphQLImage.class);
        }

        @Override
        public GraphQLImage[] newArray(int size) {
          return new GraphQLImage[size];
        }
      };

  @JsonProperty("name")
  public final String name;

  @JsonProperty("uri")
  public final String uriString;

  @JsonProperty("width")
  @JsonInclude(JsonInclude.Include.NON_DEFAULT)
  public final int width;

  @JsonProperty("height")
  @JsonInclude(JsonInclude.Include.NON_DEFAULT)
  public final int height;

  public GraphQLImage() {
    this.name = null;
    this.uriString = null;
    this.width = 0;
    this.height = 0;
  }

  /** The image's address as a Uri; null when it has none. */
  @JsonIgnore
  public final Uri getUri() {
    return uriString == null ? null : Uri.parse(uriString);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    JsonParcels.write(this, out);
  }
}
