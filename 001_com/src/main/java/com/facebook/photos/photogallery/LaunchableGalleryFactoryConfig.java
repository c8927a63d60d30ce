package com.facebook.photos.photogallery;

import com.facebook.photos.base.analytics.PhotoFlowLogger$FullscreenGallerySource;

/** What a gallery fragment opens with: the photo's index, its source and whether an overlay shows. */
public class LaunchableGalleryFactoryConfig {
  public final int index;
  public final String sourceTag;
  public final PhotoFlowLogger$FullscreenGallerySource fullscreenSource;
  public final boolean overlayEnabled;

  public LaunchableGalleryFactoryConfig(int index, String sourceTag,
      PhotoFlowLogger$FullscreenGallerySource fullscreenSource, boolean overlayEnabled) {
    this.index = index;
    this.sourceTag = sourceTag;
    this.fullscreenSource = fullscreenSource;
    this.overlayEnabled = overlayEnabled;
  }
}
