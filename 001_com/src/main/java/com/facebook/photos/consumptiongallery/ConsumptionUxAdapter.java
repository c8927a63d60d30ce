package com.facebook.photos.consumptiongallery;

import android.graphics.Point;

import com.google.common.io.ByteSource;

import java.io.File;

/** What the gallery's screens do outside the gallery: the flyout, links, sharing, editing. */
public interface ConsumptionUxAdapter {
  void showFlyout(long photoId, Point from);

  boolean hasFlyout();

  boolean isFlyoutVisible();

  void dismissFlyout();

  void openUri(String uri);

  void sharePhoto(ByteSource photo, long photoId);

  void openCropActivity(String profileImageUrl, String photoId);

  File writeToTempFile(ByteSource photo);

  void editCoverPhoto(ByteSource photo, long profileId, long photoId);
}
