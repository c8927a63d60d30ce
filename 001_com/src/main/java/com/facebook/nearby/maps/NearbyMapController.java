package com.facebook.nearby.maps;

import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.nearby.places.NearbyMapPinFactory;
import com.facebook.ui.images.fetch.FetchImageExecutor;

/**
 * Controls the Nearby map. NearbyModule builds one for each caller; no file calls a member of it.
 */
public class NearbyMapController {
  private final NearbyMapPinFactory pinFactory;
  private final FetchImageExecutor fetchImageExecutor;
  private final AndroidThreadUtil threadUtil;

  public NearbyMapController(
      NearbyMapPinFactory pinFactory,
      FetchImageExecutor fetchImageExecutor,
      AndroidThreadUtil threadUtil) {
    this.pinFactory = pinFactory;
    this.fetchImageExecutor = fetchImageExecutor;
    this.threadUtil = threadUtil;
  }
}
