/*
 * Creates video builders, either empty or filled from the fields of an existing video. The copy
 * constructor reads the video's fields directly and assigns them to fields inherited from
 * GeneratedGraphQLVideo$Builder.
 */
package com.facebook.graphql.model;

/**
 * Builds a video, starting empty or from another video.
 */
public class GraphQLVideo$Builder extends GeneratedGraphQLVideo$Builder {
  public GraphQLVideo$Builder() {
  }

  /**
   * Copies each listed field one by one; object-typed values such as image or feedback are shared
   * by reference, not cloned. A null video throws NullPointerException at the first read, and any
   * video field not listed here keeps the builder's default.
   */
  public GraphQLVideo$Builder(GraphQLVideo video) {
    this.captionsUrlString = video.captionsUrlString;
    this.computerVisionInfo = video.computerVisionInfo;
    this.createdTime = video.createdTime;
    this.creationStory = video.creationStory;
    this.feedback = video.feedback;
    this.height = video.height;
    this.id = video.id;
    this.image = video.image;
    this.imageHigh = video.imageHigh;
    this.imageLandscape = video.imageLandscape;
    this.imageLargeAspect = video.imageLargeAspect;
    this.imageLow = video.imageLow;
    this.imageMedium = video.imageMedium;
    this.imagePortrait = video.imagePortrait;
    this.imagePreview = video.imagePreview;
    this.isDisturbing = video.isDisturbing;
    this.isPlayable = video.isPlayable;
    this.message = video.message;
    this.playableDuration = video.playableDuration;
    this.playableUrlString = video.playableUrlString;
    this.rating = video.rating;
    this.shortSummary = video.shortSummary;
    this.squareImageHigh = video.squareImageHigh;
    this.squareImageLow = video.squareImageLow;
    this.squareImageMedium = video.squareImageMedium;
    this.summary = video.summary;
    this.thumbnail = video.thumbnail;
    this.title = video.title;
    this.urlString = video.urlString;
    this.width = video.width;
  }
}
