package com.facebook.feed.ui.attachments.angora;

import com.facebook.inject.InjectorLike;

/** Facts about share attachments that the feed draws them by. */
public class AngoraAttachmentUtil {
  private static final AngoraAttachmentUtil INSTANCE = new AngoraAttachmentUtil();

  public static AngoraAttachmentUtil fromInjector(InjectorLike injector) {
    return INSTANCE;
  }
}
