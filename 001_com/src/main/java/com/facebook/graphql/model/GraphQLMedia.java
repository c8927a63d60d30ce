/*
 * Describes one photo or video as public final fields that Jackson fills from JSON, and that
 * JsonParcels writes and reads back when the object crosses an Android parcel. Code builds
 * instances through GraphQLMedia$Builder, whose values the package-private constructor copies one
 * by one. The public no-argument constructor runs the same copy from an empty builder, giving
 * nulls, zeros and false.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.modelutil.JsonParcels;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A photo or video as an attachment or a gallery shows it (media{__type__{name},id,image,
 * playable_url,...}). Parcelled as its JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GraphQLMedia implements Parcelable {
  public static final Parcelable.Creator<GraphQLMedia> CREATOR =
      new Parcelable.Creator<GraphQLMedia>() {
        @Override
        public GraphQLMedia createFromParcel(Parcel parcel) {
          return JsonParcels.read(parcel, GraphQLMedia.class);
        }

        @Override
        public GraphQLMedia[] newArray(int size) {
          return new GraphQLMedia[size];
        }
      };

  /**
   * The JSON key is "__type__", not "type", so renaming this annotation breaks reading payloads
   * that use it.
   */
  @JsonProperty("__type__")
  public final GraphQLObjectType objectType;

  @JsonProperty("computer_vision_info")
  public final GraphQLComputerVisionInfo computerVisionInfo;

  @JsonProperty("created_time")
  public final long createdTime;

  @JsonProperty("feedback")
  public final GraphQLFeedback feedback;

  @JsonProperty("height")
  public final int height;

  @JsonProperty("id")
  public final String id;

  @JsonProperty("image")
  public final GraphQLImage image;

  @JsonProperty("image_high")
  public final GraphQLImage imageHigh;

  @JsonProperty("image_landscape")
  public final GraphQLImage imageLandscape;

  @JsonProperty("image_large_aspect")
  public final GraphQLImage imageLargeAspect;

  @JsonProperty("image_low")
  public final GraphQLImage imageLow;

  @JsonProperty("image_medium")
  public final GraphQLImage imageMedium;

  @JsonProperty("image_portrait")
  public final GraphQLImage imagePortrait;

  @JsonProperty("image_preview")
  public final GraphQLImage imagePreview;

  @JsonProperty("is_disturbing")
  public final boolean isDisturbing;

  @JsonProperty("is_playable")
  public final boolean isPlayable;

  @JsonProperty("playable_duration")
  public final int playableDuration;

  /**
   * The JSON key "playable_url" maps to playableUrlString, and "url" below maps to urlString, so
   * trace data by key rather than by Java name.
   */
  @JsonProperty("playable_url")
  public final String playableUrlString;

  @JsonProperty("square_image_high")
  public final GraphQLImage squareImageHigh;

  @JsonProperty("square_image_low")
  public final GraphQLImage squareImageLow;

  @JsonProperty("square_image_medium")
  public final GraphQLImage squareImageMedium;

  @JsonProperty("thumbnail")
  public final GraphQLImage thumbnail;

  @JsonProperty("url")
  public final String urlString;

  @JsonProperty("width")
  public final int width;

  /**
   * Jackson creates the object through this constructor and then sets the annotated fields, so the
   * builder's defaults survive only for keys the JSON lacks.
   */
  public GraphQLMedia() {
    this(new GraphQLMedia$Builder());
  }

  /**
   * Every final field must be assigned here exactly once, so a new field needs both a builder slot
   * and a line here. Object references are shared with the builder, not cloned.
   */
  GraphQLMedia(GraphQLMedia$Builder builder) {
    this.objectType = builder.objectType;
    this.computerVisionInfo = builder.computerVisionInfo;
    this.createdTime = builder.createdTime;
    this.feedback = builder.feedback;
    this.height = builder.height;
    this.id = builder.id;
    this.image = builder.image;
    this.imageHigh = builder.imageHigh;
    this.imageLandscape = builder.imageLandscape;
    this.imageLargeAspect = builder.imageLargeAspect;
    this.imageLow = builder.imageLow;
    this.imageMedium = builder.imageMedium;
    this.imagePortrait = builder.imagePortrait;
    this.imagePreview = builder.imagePreview;
    this.isDisturbing = builder.isDisturbing;
    this.isPlayable = builder.isPlayable;
    this.playableDuration = builder.playableDuration;
    this.playableUrlString = builder.playableUrlString;
    this.squareImageHigh = builder.squareImageHigh;
    this.squareImageLow = builder.squareImageLow;
    this.squareImageMedium = builder.squareImageMedium;
    this.thumbnail = builder.thumbnail;
    this.urlString = builder.urlString;
    this.width = builder.width;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Ignores flags and writes the whole object through JsonParcels. CREATOR reads it back as
   * GraphQLMedia, so both sides must name the same class.
   */
  @Override
  public void writeToParcel(Parcel out, int flags) {
    JsonParcels.write(this, out);
  }
}
