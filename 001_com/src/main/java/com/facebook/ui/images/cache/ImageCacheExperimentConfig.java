package com.facebook.ui.images.cache;

/**
 * An experiment's scaling of the image cache's sizes.
 */
public class ImageCacheExperimentConfig {
  public final double cacheSizeMultiplier;

  public ImageCacheExperimentConfig(double cacheSizeMultiplier) {
    this.cacheSizeMultiplier = cacheSizeMultiplier;
  }
}
