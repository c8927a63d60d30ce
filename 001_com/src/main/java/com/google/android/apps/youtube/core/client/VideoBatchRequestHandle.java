package com.google.android.apps.youtube.core.client;

import com.google.android.apps.youtube.common.async.Callback;
import com.google.android.apps.youtube.core.async.GDataResponseException;
import com.google.android.apps.youtube.core.async.RequestHandle;
import com.google.android.apps.youtube.datalib.legacy.model.BatchEntry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A feed that also looks videos up by id: a list of video ids is answered, once every lookup is
 * back, with one batch entry per id in the same order (the video, or the status of a failed
 * lookup with no video); any other request goes to the feed.
 */
final class VideoBatchRequestHandle implements RequestHandle {
  private final GDataClient client;
  private final RequestHandle feed;

  VideoBatchRequestHandle(GDataClient client, RequestHandle feed) {
    this.client = client;
    this.feed = feed;
  }

  @Override
  public void request(final Object request, final Callback callback) {
    if (!(request instanceof List)) {
      feed.request(request, callback);
      return;
    }
    List ids = (List) request;
    if (ids.isEmpty()) {
      callback.onResponse(request, new ArrayList());
      return;
    }
    final BatchEntry[] entries = new BatchEntry[ids.size()];
    final AtomicInteger pending = new AtomicInteger(ids.size());
    for (int i = 0; i < ids.size(); i++) {
      final int index = i;
      client.requestVideo((String) ids.get(i), new Callback() {
        @Override
        public void onResponse(Object videoRequest, Object video) {
          entries[index] = new BatchEntry(video);
          done();
        }

        @Override
        public void onError(Object videoRequest, Exception exception) {
          entries[index] = new BatchEntry(exception instanceof GDataResponseException
              ? ((GDataResponseException) exception).getStatusCode() : 500, null);
          done();
        }

        private void done() {
          if (pending.decrementAndGet() == 0) {
            callback.onResponse(request, Arrays.asList(entries));
          }
        }
      });
    }
  }
}
