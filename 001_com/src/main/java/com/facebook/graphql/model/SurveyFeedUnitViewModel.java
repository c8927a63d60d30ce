package com.facebook.graphql.model;

import android.text.Spannable;

/**
 * What a survey unit's view shows that is built on the client: its linkified subtitle.
 */
public class SurveyFeedUnitViewModel {
  private Spannable subtitleSpannable;

  public Spannable getSubtitleSpannable() {
    return subtitleSpannable;
  }

  public void setSubtitleSpannable(Spannable subtitleSpannable) {
    this.subtitleSpannable = subtitleSpannable;
  }
}
