package com.facebook.feed.ui.attachments;

import com.facebook.inject.InjectorLike;

/** Says where a feed photo is shown uncropped. */
public class NoCropHelper {
  private static final NoCropHelper INSTANCE = new NoCropHelper();

  public static NoCropHelper fromInjector(InjectorLike injector) {
    return INSTANCE;
  }
}
