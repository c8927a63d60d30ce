/*
 * Returns a fixed set of six gatekeeper names for the upload features, built anew on each call.
 */
package com.facebook.photos.upload.gatekeeper;

import com.facebook.gk.GatekeeperSetProvider;
import com.google.common.collect.ImmutableSet;

import javax.inject.Inject;

/** The gatekeepers PhotosUploadModule reads; keep the names identical. */
public class MediaUploadGatekeeperSetProvider implements GatekeeperSetProvider {
  @Inject
  public MediaUploadGatekeeperSetProvider() {
  }

  @Override
  public final ImmutableSet<String> getGatekeepers() {
    // ImmutableSet drops duplicates, so adding a name already listed does not grow the set.
    return ImmutableSet.of(
        "fbandroid_media_upload_cancel_enabled",
        "fbandroid_direct_photo_uploader",
        "fbandroid_photo_upload_quality_sampling",
        "fbandroid_photo_upload_persist_processed_files",
        "fbandroid_photo_upload_auto_retry",
        "fbandroid_photo_upload_separate_publish_step");
  }
}
