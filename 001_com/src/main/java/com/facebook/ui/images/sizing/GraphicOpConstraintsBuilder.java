/*
 * Mutable builder for GraphicOpConstraints. Each setter returns this so calls can be chained, and
 * build passes the builder to the constructor, which copies every value.
 */
package com.facebook.ui.images.sizing;

public class GraphicOpConstraintsBuilder {
  private CropRegionConstraints regionConstraints;
  private CropRegionRectConstraints rectConstraints;
  /**
   * The defaults are min 60x40 and max 120x80. A value of -1 turns off that bound in the size
   * checks of GraphicOpConstraints.
   */
  private int minWidth = 60;
  private int minHeight = 40;
  private int maxWidth = 120;
  private int maxHeight = 80;
  private boolean noOp, shouldCrop, scaleOnEither;

  public final int getMinWidth() {
    return minWidth;
  }

  public final GraphicOpConstraintsBuilder setMinWidth(int minWidth) {
    this.minWidth = minWidth;
    return this;
  }

  public final int getMinHeight() {
    return minHeight;
  }

  public final GraphicOpConstraintsBuilder setMinHeight(int minHeight) {
    this.minHeight = minHeight;
    return this;
  }

  public final int getMaxWidth() {
    return maxWidth;
  }

  public final GraphicOpConstraintsBuilder setMaxWidth(int maxWidth) {
    this.maxWidth = maxWidth;
    return this;
  }

  public final int getMaxHeight() {
    return maxHeight;
  }

  public final GraphicOpConstraintsBuilder setMaxHeight(int maxHeight) {
    this.maxHeight = maxHeight;
    return this;
  }

  public final CropRegionConstraints getRegionConstraints() {
    return regionConstraints;
  }

  public final GraphicOpConstraintsBuilder setRegionConstraints(CropRegionConstraints regionConstraints) {
    this.regionConstraints = regionConstraints;
    return this;
  }

  public final CropRegionRectConstraints getRectConstraints() {
    return rectConstraints;
  }

  public final boolean isNoOp() {
    return noOp;
  }

  public final GraphicOpConstraintsBuilder setShouldCrop(boolean shouldCrop) {
    this.shouldCrop = shouldCrop;
    return this;
  }

  public final boolean isShouldCrop() {
    return shouldCrop;
  }

  public final GraphicOpConstraintsBuilder setScaleOnEither(boolean scaleOnEither) {
    this.scaleOnEither = scaleOnEither;
    return this;
  }

  public final boolean isScaleOnEither() {
    return scaleOnEither;
  }

  /**
   * The constraints copy the values when built. Later setter calls on this builder do not reach
   * constraints already built, so one builder can produce several variants.
   */
  public final GraphicOpConstraints build() {
    return new GraphicOpConstraints(this);
  }
}
