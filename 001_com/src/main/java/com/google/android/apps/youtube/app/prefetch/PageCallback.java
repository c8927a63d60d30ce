/*
 * Handles the response to one source's video list request. For each video it turns the listed
 * streams into format streams and lets the service's stream selector pick one. It then starts a
 * content length request for the chosen URI, handled by StreamLengthCallback. Each length request
 * raises the service's pendingRequests counter before it is issued. This callback's own share of
 * the counter is released once the whole page has been walked, or on error.
 */
package com.google.android.apps.youtube.app.prefetch;

import android.net.Uri;

import com.google.android.apps.youtube.common.L;
import com.google.android.apps.youtube.common.callback.Callback;
import com.google.android.apps.youtube.common.callback.HandlerCallbacks;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.core.player.MissingStreamException;
import com.google.android.apps.youtube.core.player.StreamSelector;
import com.google.android.apps.youtube.datalib.innertube.model.media.FormatStream;
import com.google.android.apps.youtube.datalib.legacy.model.Page;
import com.google.android.apps.youtube.datalib.legacy.model.StreamSelection;
import com.google.android.apps.youtube.datalib.model.gdata.Stream;
import com.google.android.apps.youtube.datalib.model.gdata.Video;
import com.google.android.apps.youtube.medialib.player.PlayerCapabilities;
import com.google.protos.youtube.api.media.FormatStreamProto;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/** Receives videos of a source and requests the length of each video's selected stream. */
final class PageCallback implements Callback {
  final PrefetchService service;
  private final Prefetch.Source source;

  @Override
  public final void onError(Object request, Exception error) {
    // A failed page still releases its share of the counter, so the other source's results can be
    // scheduled.
    L.e("Failed to retrieve videos from source: " + source);
    service.onRequestFinished();
  }

  @Override
  public final void onResponse(Object request, Object response) {
    // One-based position of the video within the page; it advances for skipped videos too, so it
    // stays the page position.
    int index = 1;
    Iterator iterator = ((Page) response).iterator();
    while (iterator.hasNext()) {
      Video video = (Video) iterator.next();
      try {
        StreamSelector sstreamSelector = service.streamSelector;
        List list = new ArrayList();
        for (Stream stream : (Set<Stream>) video.streams) {
          // The duration is scaled by 1000 to milliseconds; for example, 90 becomes 90000.
          long durationMillis = video.duration * 1000;
          list.add(
              new FormatStream(new FormatStreamProto().setItag(stream.getItag()).
                  setMimeType(stream.mimeType).setUrl(stream.uri.toString()).
                  setHeight(stream.getHeight()).setContentLength(stream.sizeInBytes),
                  stream.videoId, durationMillis)
              );
        }

        StreamSelection selectedStreams =
            sstreamSelector.selectStreams(list, PlayerCapabilities.DEFAULT);
        FormatStream stream = selectedStreams.stream;
        Uri uri = stream.getUri();
        // A length request is made only when the cache can give a file path, which is null when no
        // external storage directory is available.
        if (service.cache.getFilePath(video.id) != null) {
          // Counting the request before it is issued keeps the counter above zero until its
          // StreamLengthCallback reports back, so the decrement at the end of this method cannot
          // start scheduling too early.
          ++service.pendingRequests;
          service.lengthFetcher.request(uri, HandlerCallbacks.wrap(service.handler,
              new StreamLengthCallback(service, video, source, index)));
        }
      } catch (MissingStreamException e) {
        // A video with no usable stream is logged and skipped; the remaining videos are still
        // processed.
        L.e((new StringBuilder("No streams found for video: ")).append(video.id).toString());
      }
      ++index;
    }
    // Releases this page request's own share of the count that onSnapshotRestored set.
    service.onRequestFinished();
  }

  public PageCallback(PrefetchService prefetchservice, Prefetch.Source source) {
    this.service = prefetchservice;
    this.source = Preconditions.checkNotNull(source);
  }
}
