package com.google.android.apps.youtube.core.player;

import android.util.DisplayMetrics;

import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.common.network.NetworkStatus;
import com.google.android.apps.youtube.datalib.config.StreamConfig;
import com.google.android.apps.youtube.datalib.innertube.model.media.FormatStream;
import com.google.android.apps.youtube.datalib.legacy.model.StreamSelection;
import com.google.android.apps.youtube.medialib.player.PlayerCapabilities;

import java.util.List;

/**
 * Chooses the tallest stream that the device and the player decode, that the display shows in
 * full (its longer side), and that the stream config allows (its mobile limit when mobileLimit,
 * else its Wi-Fi one); when none fits it throws MissingStreamException.
 */
public final class DefaultStreamSelector implements StreamSelector {
  private final int deviceMaxHeight;
  private final DisplayMetrics display;
  private final StreamConfig config;
  private final boolean mobileLimit;

  public DefaultStreamSelector(NetworkStatus networkStatus, int deviceMaxHeight,
      DisplayMetrics display, StreamConfig config, boolean mobileLimit) {
    Preconditions.checkNotNull(networkStatus);
    this.deviceMaxHeight = deviceMaxHeight;
    this.display = Preconditions.checkNotNull(display);
    this.config = Preconditions.checkNotNull(config);
    this.mobileLimit = mobileLimit;
  }

  @Override
  public StreamSelection selectStreams(List formatStreams, PlayerCapabilities capabilities)
      throws MissingStreamException {
    int limit = Math.min(Math.min(deviceMaxHeight, capabilities.maxHeight),
        Math.max(display.widthPixels, display.heightPixels));
    limit = Math.min(limit, mobileLimit ? config.maxMobileHeight : config.maxWifiHeight);
    FormatStream best = null;
    for (Object item : formatStreams) {
      FormatStream stream = (FormatStream) item;
      if (stream.getHeight() <= limit && (best == null || stream.getHeight() > best.getHeight())) {
        best = stream;
      }
    }
    // No stream within the limit: the caller skips the video.
    if (best == null) {
      throw new MissingStreamException("No streams");
    }
    return new StreamSelection(best);
  }
}
