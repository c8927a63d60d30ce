/*
 * Listens to one promotion image's download. On success it makes the UrlImage visible; on failure
 * it sets it GONE, which also takes the view out of the layout.
 */
package com.facebook.quickpromotion.asset;

import android.view.View;

import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.ui.images.fetch.FetchedImage;
import com.facebook.widget.images.UrlImage;
import com.facebook.widget.images.UrlImage$OnImageDownloadListener;

/** Shows a promotion's image view once its image came, and hides it when the image failed. */
class QuickPromotionImageFetcher$1 implements UrlImage$OnImageDownloadListener {
  final QuickPromotionImageFetcher fetcher;
  final UrlImage urlImage;
  final QuickPromotionDefinition definition;

  /**
   * The three values are fixed when the listener is created; the callbacks below read only
   * urlImage.
   */
  QuickPromotionImageFetcher$1(QuickPromotionImageFetcher fetcher, UrlImage urlImage,
      QuickPromotionDefinition definition) {
    this.fetcher = fetcher;
    this.urlImage = urlImage;
    this.definition = definition;
  }

  @Override
  public void onImageDownloaded(FetchedImage image) {
    // Only visibility changes here; the fetched image argument is not read.
    urlImage.setVisibility(View.VISIBLE);
  }

  @Override
  public void onImageDownloadFailed(Throwable failure) {
    urlImage.setVisibility(View.GONE);
  }
}
