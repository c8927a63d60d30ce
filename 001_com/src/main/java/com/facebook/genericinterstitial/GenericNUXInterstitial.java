/*
 * Plugs a generic NUX interstitial into the interstitial manager. It reports a fixed id and names
 * the Parcelable class that fetch results for it are read into. It also builds a controller from
 * each fetch result, handing that controller the image executor and cache injected at
 * construction.
 */
package com.facebook.genericinterstitial;

import android.os.Parcelable;

import com.facebook.interstitial.api.FetchInterstitialResult;
import com.facebook.interstitial.manager.GenericInterstitial;
import com.facebook.interstitial.manager.InterstitialController;
import com.facebook.ui.images.cache.ImageCache;
import com.facebook.ui.images.fetch.FetchImageExecutor;

import javax.inject.Inject;

public class GenericNUXInterstitial implements GenericInterstitial {
  private final FetchImageExecutor fetchImageExecutor;
  private final ImageCache imageCache;
  @Override
  public final String getInterstitialId() {
    return "462";
  }
  
  @Override
  public final InterstitialController createController(FetchInterstitialResult result) {
    // Only the id and triggers are read from the result, so every controller built here shares one
    // executor and one cache.
    return new GenericNUXInterstitialController(
        result.interstitialId,
        result.interstitialTriggers,
        fetchImageExecutor,
        imageCache);
  }

  @Override
  public final Class<? extends Parcelable> getFetchResultClass() {
    return GenericNUXInterstitialNUXFetchResult.class;
  }
	
  @Inject
  public GenericNUXInterstitial(FetchImageExecutor executor, ImageCache cache) {
    fetchImageExecutor = executor;
    imageCache = cache;
  }
}
