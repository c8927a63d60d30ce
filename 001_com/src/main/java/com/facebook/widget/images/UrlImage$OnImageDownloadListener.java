package com.facebook.widget.images;

import com.facebook.ui.images.fetch.FetchedImage;

/**
 * Hears when a UrlImage's image has come (or failed to).
 */
public interface UrlImage$OnImageDownloadListener {
  void onImageDownloaded(FetchedImage image);

  void onImageDownloadFailed(Throwable failure);
}
