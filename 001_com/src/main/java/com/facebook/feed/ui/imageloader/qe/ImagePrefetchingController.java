/*
 * Every caller gets the same instance, whatever injector it passes, and that instance carries
 * fixed row buffers: prefetch 1 above and 3 below, warm 1 above and 2 below.
 */
package com.facebook.feed.ui.imageloader.qe;

import com.facebook.inject.InjectorLike;

/** How many rows above and below the visible ones the feed prefetches and warms images for. */
public class ImagePrefetchingController {
  private static final ImagePrefetchingController INSTANCE = new ImagePrefetchingController();
  /**
   * The arguments follow the constructor order: prefetch above, prefetch below, warmer above,
   * warmer below.
   */
  private final CurrentImagePrefetchingValues values = new CurrentImagePrefetchingValues(1, 3, 1, 2);

  public static ImagePrefetchingController fromInjector(InjectorLike injector) {
    return INSTANCE;
  }

  /**
   * The same immutable values object is returned on every call.
   */
  public CurrentImagePrefetchingValues getCurrentValues() {
    return values;
  }

  /** The buffer sizes, in rows. */
  public static class CurrentImagePrefetchingValues {
    public final int prefetchBufferSizeAbove;
    public final int prefetchBufferSizeBelow;
    public final int warmerBufferSizeAbove;
    public final int warmerBufferSizeBelow;

    public CurrentImagePrefetchingValues(int prefetchBufferSizeAbove, int prefetchBufferSizeBelow,
        int warmerBufferSizeAbove, int warmerBufferSizeBelow) {
      this.prefetchBufferSizeAbove = prefetchBufferSizeAbove;
      this.prefetchBufferSizeBelow = prefetchBufferSizeBelow;
      this.warmerBufferSizeAbove = warmerBufferSizeAbove;
      this.warmerBufferSizeBelow = warmerBufferSizeBelow;
    }
  }
}
