/*
 * Reports the fixed set of gatekeeper names the photos module reads, as a GatekeeperSetProvider.
 * PhotosGatingModule adds this provider to the collected gatekeeper sets and binds each of these
 * names separately to its own annotated TriState.
 */
package com.facebook.photos.gating;

import com.facebook.gk.GatekeeperSetProvider;
import com.google.common.collect.ImmutableSet;

import javax.inject.Inject;

/**
 * Provides the names of the gatekeepers used by the Photos module.
 */
public class PhotosGatekeeperSetProvider implements GatekeeperSetProvider {

  /**
   * Fifteen names, each also used as the key of exactly one GatekeeperProvider binding in
   * PhotosGatingModule; a gatekeeper bound there but missing here would be absent from the
   * collected sets.
   */
  private static final ImmutableSet<String> gatekeeperNames =
      ImmutableSet.of(
          "fbandroid_tagging_gallery_upgrade",
          "fbandroid_mediapicker_file_check",
          "android_post_photo_reviews",
          "fbandroid_photo_tag_delete",
          "fbandroid_feed_no_crop_users",
          "fbandroid_feed_no_crop_pages",
          "fbandroid_album_permalink",
          "fbandroid_nfx_dont_like_photo",
          "fbandroid_simplepicker_long_press",
          "fbandroid_postpost_badge",
          "fbandroid_improved_tag_layout",
          "fb4a_simplepicker_video_camera_blacklist",
          "fbandroid_photo_snowflake_dismiss_vertical",
          "fbandroid_photo_snowflake_pages",
          "fbandroid_auto_tagging");

  @Inject
  public PhotosGatekeeperSetProvider() {
  }

  @Override
  public final ImmutableSet<String> getGatekeepers() {
    // Hands out the shared static set; being immutable, it cannot be changed by callers.
    return gatekeeperNames;
  }
}
