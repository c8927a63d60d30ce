package com.google.android.apps.youtube.datalib.legacy.model;

import android.net.Uri;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/** One page of a feed: its entries, where it starts, and the links to the pages around it. */
public final class Page<T> implements Iterable<T> {
  public final int totalResults;
  public final int elementsPerPage;
  public final int startIndex;
  public final Uri previousUri;
  public final Uri nextUri;
  public final List<T> entries;

  public Page(int totalResults, int elementsPerPage, int startIndex, Uri previousUri, Uri nextUri,
      List<T> entries) {
    this.totalResults = totalResults;
    this.elementsPerPage = elementsPerPage;
    this.startIndex = startIndex;
    this.previousUri = previousUri;
    this.nextUri = nextUri;
    this.entries = Collections.unmodifiableList(entries);
  }

  @Override
  public Iterator<T> iterator() {
    return entries.iterator();
  }
}
