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

  public static AnalyticsTagger fromInjector(InjectorLike injector) {
    return INSTANCE;
  }

  /** The tag of the view or of the nearest parent that has one (null tag where none has). */
  public static AnalyticsTagContext getTagContext(View view) {
    for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
      Object tag = ((View) v).getTag(R.id.analytics_tag);
      if (tag instanceof AnalyticsTag) {
        return new AnalyticsTagContext((AnalyticsTag) tag);
      }
    }
    return new AnalyticsTagContext(null);
  }

  /** Marks the view (of the given class) as part of the module the tag names. */
  public static void tagView(View view, AnalyticsTag tag, Class<?> viewClass) {
    view.setTag(R.id.analytics_tag, tag);
  }
}
