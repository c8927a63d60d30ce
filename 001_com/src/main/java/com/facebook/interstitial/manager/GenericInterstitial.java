package com.facebook.interstitial.manager;

import android.os.Parcelable;

import com.facebook.interstitial.api.FetchInterstitialResult;

/** An interstitial described wholly by the server: each fetch result makes its controller. */
public interface GenericInterstitial {
  String getInterstitialId();

  InterstitialController createController(FetchInterstitialResult result);

  Class<? extends Parcelable> getFetchResultClass();
}
