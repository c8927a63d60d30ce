/*
 * An immutable point made only through its Builder. Setters fill the builder's fields, and build
 * copies them into a new Coordinates, so one builder can make several instances. Nothing is
 * checked: latitude and longitude stay null if never set, though only accuracy is marked nullable.
 */
package com.facebook.location;

import javax.annotation.Nullable;

/** A point on the earth, with the accuracy of its fix in metres when known. */
public class Coordinates {
  private final Double latitude;
  private final Double longitude;
  @Nullable private final Float accuracy;

  private Coordinates(Builder builder) {
    this.latitude = builder.latitude;
    this.longitude = builder.longitude;
    this.accuracy = builder.accuracy;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public Double getLatitude() {
    return latitude;
  }

  public Double getLongitude() {
    return longitude;
  }

  @Nullable
  public Float getAccuracy() {
    return accuracy;
  }

  public static class Builder {
    private Double latitude;
    private Double longitude;
    private Float accuracy;

    public Builder setLatitude(Double latitude) {
      this.latitude = latitude;
      return this;
    }

    public Builder setLongitude(Double longitude) {
      this.longitude = longitude;
      return this;
    }

    public Builder setAccuracy(@Nullable Float accuracy) {
      this.accuracy = accuracy;
      return this;
    }

    /**
     * Each call returns a new object; later setter calls on the builder leave coordinates already
     * built unchanged.
     */
    public Coordinates build() {
      return new Coordinates(this);
    }
  }
}
