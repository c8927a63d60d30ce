/*
 * Handles the content length response for one video's chosen stream. It builds a Prefetch for the
 * video's cache path, with the stream URI marked as a preload. The Prefetch is appended to its
 * source's queue in the service. On success or error it releases one count of the service's
 * pending requests, and the last one triggers scheduling.
 */
package com.google.android.apps.youtube.app.prefetch;

import android.net.Uri;

import com.google.android.apps.youtube.common.L;
import com.google.android.apps.youtube.common.callback.Callback;
import com.google.android.apps.youtube.datalib.model.gdata.Video;

import java.util.List;

/** When a stream length arrives, convert it into Prefetch and queue it up for the scheduler. */
final class StreamLengthCallback implements Callback<Uri, Long> {
  final PrefetchService service;
  private final Video video;
  private final Prefetch.Source source;
  private final int index;

  public StreamLengthCallback(PrefetchService service, Video video, Prefetch.Source source,
      int index) {
    this.service = service;
    this.video = video;
    this.source = source;
    this.index = index;
  }

  @Override
  public void onResponse(Uri request, Long value) {
    // Mark the stream URL as a preload.
    Prefetch pre = Prefetch.create(
        service.cache.getFilePath(video.id),
        request.buildUpon().appendQueryParameter("preload", "1").build().toString(),
        value, source, index);
    // Queue order follows the order in which responses arrive; the page position travels in the
    // Prefetch's index.
    List queue = (List) service.sourceQueues.get(source);
    queue.add(pre);
    service.onRequestFinished();
  }

  @Override
  public void onError(Uri request, Exception error) {
    L.w("Failed to retrieve stream length for video: " + video.id
        + ", uri: " + request);
    // A failed length request only skips this video, and the rest of the pass continues.
    service.onRequestFinished();
  }
}
