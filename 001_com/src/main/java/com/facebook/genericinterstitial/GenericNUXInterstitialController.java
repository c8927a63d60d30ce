/*
 * Drives a server-described NUX through the interstitial controller interface. setData stores the
 * fetched result and hands its image, if any, to the fetch executor. getControllerState reports
 * ELIGIBLE only when data is set and either no image is named or that image's cache key is found
 * in the ImageCache. getIntent passes the data to GenericNUXInterstitialActivity, which builds the
 * same cache key through getImageParams.
 */
package com.facebook.genericinterstitial;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;

import com.facebook.http.protocol.CallerContext;
import com.facebook.interstitial.manager.InterstitialController;
import com.facebook.interstitial.manager.InterstitialTrigger;
import com.facebook.ui.images.cache.ImageCache;
import com.facebook.ui.images.fetch.FetchImageExecutor;
import com.facebook.ui.images.fetch.FetchImageParams;
import com.facebook.ui.images.fetch.FetchImageRequest;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;

/**
 * A NUX the server describes wholly (its triggers and its data), shown by
 * {@link GenericNUXInterstitialActivity}: eligible once its data came and its image, if it has
 * one, is in the image cache, which the data's arrival starts filling.
 */
public class GenericNUXInterstitialController implements InterstitialController {
  private final String interstitialId;
  private final ImmutableList<InterstitialTrigger> triggers;
  private final FetchImageExecutor fetchImageExecutor;
  private final ImageCache imageCache;
  /**
   * Null until setData runs; while it is null the NUX is ineligible, and getIntent would put a
   * null extra.
   */
  @Nullable private GenericNUXInterstitialNUXFetchResult data;

  public GenericNUXInterstitialController(String interstitialId,
      ImmutableList<InterstitialTrigger> triggers, FetchImageExecutor fetchImageExecutor,
      ImageCache imageCache) {
    this.interstitialId = interstitialId;
    this.triggers = triggers;
    this.fetchImageExecutor = fetchImageExecutor;
    this.imageCache = imageCache;
  }

  @Override
  public String getInterstitialId() {
    return interstitialId;
  }

  @Override
  public ImmutableList<InterstitialTrigger> getTriggers() {
    return triggers;
  }

  @Override
  public Class<? extends Parcelable> getDataClass() {
    return GenericNUXInterstitialNUXFetchResult.class;
  }

  @Override
  public void setData(Parcelable fetched) {
    // The cast throws if a Parcelable of a type other than the one getDataClass names is handed
    // in.
    data = (GenericNUXInterstitialNUXFetchResult) fetched;
    FetchImageParams image = getImageParams(data);
    if (image != null) {
      // The fetch is not awaited here; eligibility is instead rechecked against the cache on each
      // getControllerState call.
      fetchImageExecutor.fetch(FetchImageRequest.newBuilder(image)
          .setCallerContext(new CallerContext(getClass())).build());
    }
  }

  @Override
  public InterstitialControllerState getControllerState(InterstitialTrigger trigger) {
    if (data == null) {
      return InterstitialControllerState.INELIGIBLE;
    }
    FetchImageParams image = getImageParams(data);
    // For example, data whose imageUri is null is ELIGIBLE at once; data with an image URI stays
    // INELIGIBLE until the cache holds that URI's key.
    return image == null || imageCache.getCachedImage(image.getImageCacheKey()) != null
        ? InterstitialControllerState.ELIGIBLE : InterstitialControllerState.INELIGIBLE;
  }

  @Override
  public Intent getIntent(Context context) {
    return new Intent(context, GenericNUXInterstitialActivity.class).putExtra("data", data);
  }

  @Nullable
  static FetchImageParams getImageParams(@Nullable GenericNUXInterstitialNUXFetchResult data) {
    // Null data and a null imageUri both mean no image; otherwise the URI string is parsed as
    // given.
    return data == null || data.imageUri == null
        ? null : FetchImageParams.newBuilder(Uri.parse(data.imageUri)).build();
  }
}
