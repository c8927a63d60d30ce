package com.google.android.apps.youtube.core.ui;

/** A view that shows pages of items as they load. */
public interface PagedView {

  /** What a paged view shows. */
  enum State {
    LOADING, CONTENT, ERROR
  }
}
