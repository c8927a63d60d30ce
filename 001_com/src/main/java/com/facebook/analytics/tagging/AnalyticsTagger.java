package com.facebook.analytics.tagging;

import android.view.View;

import com.facebook.R;
import com.facebook.inject.InjectorLike;

/** Tags views with the analytics module they belong to. */
public class AnalyticsTagger {
  private static final AnalyticsTagger INSTANCE = new AnalyticsTagger();

  public static AnalyticsTagger getInstance(InjectorLike injector) {
    return INSTANCE;
  }

  /** Marks the view (of the given class) as part of the module the tag names. */
  public static void tagView(View view, AnalyticsTag tag, Class<?> viewClass) {
    view.setTag(R.id.analytics_tag, tag);
  }
}
