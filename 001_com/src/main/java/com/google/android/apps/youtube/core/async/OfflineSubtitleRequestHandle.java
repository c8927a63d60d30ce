/*
 * Answers a request for a saved subtitle track by parsing the file at its offline path. It runs
 * synchronously on the caller's thread.
 */
package com.google.android.apps.youtube.core.async;

import com.google.android.apps.youtube.common.async.Callback;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.core.converter.ResponseParser;
import com.google.android.apps.youtube.core.converter.http.SubtitleConverter;
import com.google.android.apps.youtube.datalib.legacy.model.SubtitleTrack;

import java.io.FileInputStream;
import java.io.IOException;

/** Reads a saved track's text from its file on the device, on the calling thread. */
public final class OfflineSubtitleRequestHandle implements RequestHandle {
  private final ResponseParser parser;

  public OfflineSubtitleRequestHandle(ResponseParser parser) {
    this.parser = Preconditions.checkNotNull(parser);
  }

  @Override
  public void request(Object request, Callback callback) {
    // The request must be a SubtitleTrack; any other type throws ClassCastException before the
    // callback is reached.
    SubtitleTrack track = (SubtitleTrack) request;
    // Only IOException, such as a missing file, goes to onError. Runtime exceptions from parsing
    // escape to the caller.
    try {
      callback.onResponse(request,
          SubtitleConverter.parse(parser, new FileInputStream(track.offlineSubtitlesPath)));
    } catch (IOException e) {
      callback.onError(request, e);
    }
  }
}
