/*
 * An immutable group of bookmarks that keeps its pinned and other bookmarks apart and joins them,
 * pinned first, on request.
 */
package com.facebook.bookmark.model;

import com.google.common.collect.ImmutableList;

import java.util.List;

/** A group of bookmarks: the pinned ones first, then the others. */
public class BookmarksGroup {
  public final String id;
  public final String name;
  private final ImmutableList<Bookmark> pinned;
  private final ImmutableList<Bookmark> others;

  public BookmarksGroup(String id, String name, List<Bookmark> pinned, List<Bookmark> others) {
    this.id = id;
    this.name = name;
    // Copied, so later changes to the caller's lists do not show here; a null element makes the
    // Guava copy throw.
    this.pinned = ImmutableList.copyOf(pinned);
    this.others = ImmutableList.copyOf(others);
  }

  public List<Bookmark> getPinnedBookmarks() {
    return pinned;
  }

  public int getPinnedCount() {
    return pinned.size();
  }

  /**
   * Builds a new list on each call; indexes below getPinnedCount are the pinned ones, e.g. 2
   * pinned and 3 others give 5 entries, pinned at 0 and 1.
   */
  public List<Bookmark> getAllBookmarks() {
    return ImmutableList.<Bookmark>builder().addAll(pinned).addAll(others).build();
  }
}
