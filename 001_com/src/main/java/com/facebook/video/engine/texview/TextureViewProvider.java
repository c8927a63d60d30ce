/*
 * Chooses the view a video player renders into. When the injector's IsActivityReflexEnabled
 * Boolean is true, createView returns a Reflex TextureView. Otherwise it returns a
 * CustomVideoTextureView when the static useCustomView switch is set, or else the platform
 * android.view.TextureView. The logging utilities and clock given at construction reach only the
 * custom view.
 */
package com.facebook.video.engine.texview;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.common.time.MonotonicClock;
import com.facebook.inject.FbInjector;
import com.facebook.reflex.compatibility.IsActivityReflexEnabled;
import com.facebook.reflex.view.TextureView;
import com.facebook.video.analytics.VideoLoggingUtils;
import com.facebook.video.engine.VideoPlayerViewProvider;

public class TextureViewProvider implements VideoPlayerViewProvider {
  /**
   * Static, so one value is shared by every provider; the initializer below sets it to false.
   */
  private static boolean useCustomView;
  private final VideoLoggingUtils loggingUtils;
  private final MonotonicClock clock;

  static {
    useCustomView = false;
  }

  public TextureViewProvider(VideoLoggingUtils loggingUtils, MonotonicClock clock) {
    this.loggingUtils = loggingUtils;
    this.clock = clock;
  }

  @Override
  @TargetApi(14)
  public final View createView(Context context, AttributeSet attrs, int style) {
    FbInjector injector = FbInjector.getInjector(context);
    // The Reflex check runs first, so when it holds, the custom-view switch is never consulted.
    if (injector.getAnnotatedInstance(Boolean.class, IsActivityReflexEnabled.class).equals(Boolean.TRUE)) {
      return (View) (Object) new TextureView(context, attrs);
    }
    if (useCustomView) {
      return (View) (Object) new CustomVideoTextureView(context, attrs, style, this.loggingUtils, this.clock);
    }
    return new android.view.TextureView(context, attrs, style);
  }
}
