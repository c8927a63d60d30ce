package com.google.android.apps.youtube.app.prefetch;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Shares the prefetch cache between the sources: each source may fill bytesPerSource, taking its
 * videos in their feed order while they fit.
 */
final class SourceAllocator {
  private final long bytesPerSource;

  SourceAllocator(long bytesPerSource) {
    this.bytesPerSource = bytesPerSource;
  }

  List allocate(Prefetch.Source source, List prefetches) {
    List<Prefetch> ordered = new ArrayList<Prefetch>(prefetches);
    Collections.sort(ordered, new Comparator<Prefetch>() {
      @Override
      public int compare(Prefetch a, Prefetch b) {
        return a.index - b.index;
      }
    });
    List<Prefetch> chosen = new ArrayList<Prefetch>();
    long used = 0;
    for (Prefetch prefetch : ordered) {
      if (prefetch.source == source && used + prefetch.sizeInBytes <= bytesPerSource) {
        chosen.add(prefetch);
        used += prefetch.sizeInBytes;
      }
    }
    return chosen;
  }
}
