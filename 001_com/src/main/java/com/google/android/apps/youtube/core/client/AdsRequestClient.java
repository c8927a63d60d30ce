package com.google.android.apps.youtube.core.client;

import com.google.android.apps.youtube.core.converter.http.ResponseConverter;
import com.google.android.apps.youtube.datalib.legacy.model.VastAd;
import com.google.android.apps.youtube.datalib.legacy.model.VmapAdBreak;

import java.util.List;

/** The ads client that asks the ad server: ad schedules, ads, and when the last ad played. */
public interface AdsRequestClient extends AdsClient {

  /** The video's ad breaks, read from the ad schedule by the converter. */
  List loadVmap(String videoId, ResponseConverter vmapConverter, long skippableInactiveMs)
      throws AdsClient$VmapException;

  /** The ad of the break, or null. */
  VastAd loadAd(VmapAdBreak adBreak, long skippableInactiveMs);

  /** When the last ad played (clock millis), 0 if none has. */
  long getLastAdTimeMillis();
}
