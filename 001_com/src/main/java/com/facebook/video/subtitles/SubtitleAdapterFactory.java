/*
 * Makes a new subtitle adapter on each create. getInstance returns a new factory each time without
 * reading the injector.
 */
package com.facebook.video.subtitles;

import android.content.Context;

import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.inject.InjectorLike;

/** Gives each player its own subtitle adapter. */
public class SubtitleAdapterFactory {
  public static SubtitleAdapterFactory getInstance(InjectorLike injector) {
    return new SubtitleAdapterFactory();
  }

  public SubtitleAdapter create(Context context, AndroidThreadUtil threadUtil) {
    return new SubtitleAdapter(context, threadUtil);
  }
}
