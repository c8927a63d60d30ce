/*
 * Predicate that passes each envelope whose header title this instance has not seen before,
 * remembering titles as it goes.
 */
package com.google.android.apps.youtube.app.ui;

import android.text.TextUtils;

import com.google.android.apps.youtube.common.fromguava.Predicate;
import com.google.feed.Envelope;

import java.util.HashSet;
import java.util.Set;

final class TitleUniqueFilter implements Predicate {
  final PagedFeedAdapter source;
  private final Set seenTitles;

  TitleUniqueFilter(PagedFeedAdapter source) {
    this.source = source;
    this.seenTitles = new HashSet();
  }

  public final boolean apply(Object obj) {
    String title = ((Envelope) obj).getHeader().getTitle();
    // Empty or null titles always pass and are not recorded; Set.add returns false for a repeated
    // title, which rejects it.
    return TextUtils.isEmpty(title) || this.seenTitles.add(title);
  }
}
