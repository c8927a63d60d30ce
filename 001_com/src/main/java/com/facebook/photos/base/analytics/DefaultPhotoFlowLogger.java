package com.facebook.photos.base.analytics;

import com.facebook.inject.InjectorLike;

/** The photo flow logger the tagging conversion is given. */
public class DefaultPhotoFlowLogger implements PhotoFlowLogger {
  public static DefaultPhotoFlowLogger getInstance(InjectorLike injector) {
    return new DefaultPhotoFlowLogger();
  }
}
