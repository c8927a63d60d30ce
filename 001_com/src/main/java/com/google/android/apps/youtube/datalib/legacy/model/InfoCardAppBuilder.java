/*
 * Builds an InfoCardApp from a required name and price, plus an optional icon, rating, rating
 * image and review count given through chainable setters.
 */
package com.google.android.apps.youtube.datalib.legacy.model;

import android.net.Uri;

public class InfoCardAppBuilder {
  private String appName;
  private Uri icon;
  private String price;
  private float rating;
  private int reviewCount;
  private Uri ratingImageUri;
  /**
   * Set only by setRating, so a real 0.0 rating can be told apart from no rating at all.
   */
  private boolean hasRating;

  public InfoCardAppBuilder(String appName, String price) {
    this.appName = appName;
    this.price = price;
  }

  public final InfoCardAppBuilder setRating(float rating) {
    this.hasRating = true;
    this.rating = rating;
    return this;
  }

  public final InfoCardAppBuilder setRatingImageUri(Uri ratingImageUri) {
    this.ratingImageUri = ratingImageUri;
    return this;
  }

  public final InfoCardAppBuilder setReviewCount(int reviewCount) {
    this.reviewCount = reviewCount;
    return this;
  }

  public final InfoCardAppBuilder setIcon(Uri icon) {
    this.icon = icon;
    return this;
  }

  /**
   * Unset fields keep Java defaults: null URIs, zero reviews, and false for hasRating.
   */
  public final InfoCard.InfoCardApp build() {
    return new InfoCard.InfoCardApp(this.appName, this.icon, this.price, this.hasRating,
        this.rating, this.ratingImageUri, this.reviewCount);
  }
}
