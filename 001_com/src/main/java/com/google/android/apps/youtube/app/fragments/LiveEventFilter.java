/*
 * Keeps a live event only when its isLiveNow check is true, so filtering a list leaves just the
 * events that are on air now.
 */
package com.google.android.apps.youtube.app.fragments;

import com.google.android.apps.youtube.common.fromguava.Predicate;
import com.google.android.apps.youtube.datalib.legacy.model.LiveEvent;

final class LiveEventFilter implements Predicate {
  final LiveFragment fragment;

  LiveEventFilter(LiveFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final boolean apply(Object entry) {
    LiveEvent event = (LiveEvent) entry;
    return event.isLiveNow();
  }
}
