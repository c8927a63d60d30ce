/*
 * Holds one page of parsed results with optional previous and next page tokens, iterable over its
 * entries; withEntries and filter yield pages that keep both tokens.
 */
package com.google.android.apps.youtube.datalib.v3;

import com.google.android.apps.youtube.common.fromguava.Predicate;
import com.google.android.apps.youtube.common.fromguava.Preconditions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Represents a page of results returned by the Data API.
 */
public final class Page2 implements Iterable {

  private List entries;
  private String nextToken;
  private String previousToken;

  public Page2(List entries, String previousToken, String nextToken) {
    // Entries must be non-null; either token may be null when the response had none.
    this.entries = Preconditions.checkNotNull(entries);
    this.previousToken = previousToken;
    this.nextToken = nextToken;
  }

  public final String getNextToken() {
    return this.nextToken;
  }

  public final int size() {
    return this.entries.size();
  }

  /**
   * Wraps newEntries as given while keeping both tokens.
   */
  public final Page2 withEntries(List newEntries) {
    return new Page2(newEntries, this.previousToken, this.nextToken);
  }

  public final Page2 filter(Predicate predicate) {
    List list = new ArrayList(this.entries.size());
    Iterator i = this.entries.iterator();
    while (i.hasNext()) {
      Object entry = i.next();
      if (predicate.apply(entry)) {
        list.add(entry);
      }
    }
    // Returns the same instance when the predicate kept everything; for five entries with three
    // kept, a new page of three with the same tokens is built.
    return this.entries.size() != list.size()
        ? new Page2(list, this.previousToken, this.nextToken) : this;
  }

  public final Iterator iterator() {
    return this.entries.iterator();
  }

  public final String toString() {
    return String.format(Locale.US, "Page{previousPageToken: %s, nextPageToken: %s, entries: %s}",
        new Object[] {
            this.previousToken, this.nextToken, this.entries
        });
  }
}
