/*
 * Collects the fields of a GraphQLMedia through chained setters and hands itself to the media's
 * package-private constructor, which copies every field across. Each setter only stores its
 * argument and returns the same builder. Calls can come in any order, and a later call to the same
 * setter overwrites the earlier value. Fields never set keep Java defaults: null for objects, 0
 * for numbers, false for flags.
 */
package com.facebook.graphql.model;

import com.facebook.graphql.enums.GraphQLObjectType;

/**
 * Builds a media.
 */
public class GraphQLMedia$Builder {
  /**
   * These fields are package-private so the GraphQLMedia constructor can read each one directly. A
   * field added here needs a matching line in that constructor, or its value is never copied.
   */
  GraphQLObjectType objectType;
  GraphQLComputerVisionInfo computerVisionInfo;
  long createdTime;
  GraphQLFeedback feedback;
  int height;
  String id;
  /**
   * Twelve GraphQLImage slots, this one and those below through thumbnail, are each stored as
   * given, with no fallback from one to another.
   */
  GraphQLImage image;
  GraphQLImage imageHigh;
  GraphQLImage imageLandscape;
  GraphQLImage imageLargeAspect;
  GraphQLImage imageLow;
  GraphQLImage imageMedium;
  GraphQLImage imagePortrait;
  GraphQLImage imagePreview;
  boolean isDisturbing;
  boolean isPlayable;
  int playableDuration;
  String playableUrlString;
  GraphQLImage squareImageHigh;
  GraphQLImage squareImageLow;
  GraphQLImage squareImageMedium;
  GraphQLImage thumbnail;
  String urlString;
  int width;

  public final GraphQLMedia$Builder setObjectType(GraphQLObjectType objectType) {
    this.objectType = objectType;
    return this;
  }

  public final GraphQLMedia$Builder setComputerVisionInfo(GraphQLComputerVisionInfo computerVisionInfo) {
    this.computerVisionInfo = computerVisionInfo;
    return this;
  }

  public final GraphQLMedia$Builder setCreatedTime(long createdTime) {
    this.createdTime = createdTime;
    return this;
  }

  public final GraphQLMedia$Builder setFeedback(GraphQLFeedback feedback) {
    this.feedback = feedback;
    return this;
  }

  public final GraphQLMedia$Builder setHeight(int height) {
    this.height = height;
    return this;
  }

  public final GraphQLMedia$Builder setId(String id) {
    this.id = id;
    return this;
  }

  public final GraphQLMedia$Builder setImage(GraphQLImage image) {
    this.image = image;
    return this;
  }

  public final GraphQLMedia$Builder setImageHigh(GraphQLImage imageHigh) {
    this.imageHigh = imageHigh;
    return this;
  }

  public final GraphQLMedia$Builder setImageLandscape(GraphQLImage imageLandscape) {
    this.imageLandscape = imageLandscape;
    return this;
  }

  public final GraphQLMedia$Builder setImageLargeAspect(GraphQLImage imageLargeAspect) {
    this.imageLargeAspect = imageLargeAspect;
    return this;
  }

  public final GraphQLMedia$Builder setImageLow(GraphQLImage imageLow) {
    this.imageLow = imageLow;
    return this;
  }

  public final GraphQLMedia$Builder setImageMedium(GraphQLImage imageMedium) {
    this.imageMedium = imageMedium;
    return this;
  }

  public final GraphQLMedia$Builder setImagePortrait(GraphQLImage imagePortrait) {
    this.imagePortrait = imagePortrait;
    return this;
  }

  public final GraphQLMedia$Builder setImagePreview(GraphQLImage imagePreview) {
    this.imagePreview = imagePreview;
    return this;
  }

  /**
   * isDisturbing and isPlayable default to false when never set, and the built media can't tell
   * that apart from an explicit false.
   */
  public final GraphQLMedia$Builder setIsDisturbing(boolean isDisturbing) {
    this.isDisturbing = isDisturbing;
    return this;
  }

  public final GraphQLMedia$Builder setIsPlayable(boolean isPlayable) {
    this.isPlayable = isPlayable;
    return this;
  }

  /**
   * No check ties this to isPlayable, so a duration can be set on media marked not playable.
   */
  public final GraphQLMedia$Builder setPlayableDuration(int playableDuration) {
    this.playableDuration = playableDuration;
    return this;
  }

  public final GraphQLMedia$Builder setPlayableUrlString(String playableUrlString) {
    this.playableUrlString = playableUrlString;
    return this;
  }

  public final GraphQLMedia$Builder setSquareImageHigh(GraphQLImage squareImageHigh) {
    this.squareImageHigh = squareImageHigh;
    return this;
  }

  public final GraphQLMedia$Builder setSquareImageLow(GraphQLImage squareImageLow) {
    this.squareImageLow = squareImageLow;
    return this;
  }

  public final GraphQLMedia$Builder setSquareImageMedium(GraphQLImage squareImageMedium) {
    this.squareImageMedium = squareImageMedium;
    return this;
  }

  public final GraphQLMedia$Builder setThumbnail(GraphQLImage thumbnail) {
    this.thumbnail = thumbnail;
    return this;
  }

  public final GraphQLMedia$Builder setUrlString(String urlString) {
    this.urlString = urlString;
    return this;
  }

  public final GraphQLMedia$Builder setWidth(int width) {
    this.width = width;
    return this;
  }

  /**
   * Each call makes a new GraphQLMedia from the current values and leaves the builder as it was,
   * so one builder can produce several media. Object fields such as images are shared by
   * reference. Example: new GraphQLMedia$Builder().setId("1").setWidth(640).build() yields id "1",
   * width 640, height 0 and a null image.
   */
  public final GraphQLMedia build() {
    return new GraphQLMedia(this);
  }
}
