/*
 * Builds video players. createPlayer resolves the FbInjector from the given Context and creates a
 * subtitle adapter from the supplied factory. It returns a TextureViewVideoPlayer wired with the
 * caller's listeners and helpers plus pieces supplied by the injector. The view provider injected
 * at construction is handed to every player it builds.
 */
package com.facebook.video.engine;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;

import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.common.executors.ExecutorsModule$DefaultListeningExecutorServiceProvider;
import com.facebook.common.executors.NamedThreadFactory;
import com.facebook.device.DeviceConditionHelper;
import com.facebook.inject.FbInjector;
import com.facebook.inject.InjectorLike;
import com.facebook.video.analytics.VideoLoggingUtils;
import com.facebook.video.annotations.IsPausedBitmapEnabled;
import com.facebook.video.engine.texview.TextureViewVideoPlayer;
import com.facebook.video.subtitles.SubtitleAdapter;
import com.facebook.video.subtitles.SubtitleAdapterFactory;
import com.facebook.video.subtitles.SubtitleListener;
import com.facebook.video.subtitles.SubtitleMediaTimeProvider;
import com.google.common.util.concurrent.ListeningExecutorService;

import javax.inject.Inject;

public class VideoPlayerFactory {

  private final VideoPlayerViewProvider viewProvider;

  @Inject
  public VideoPlayerFactory(VideoPlayerViewProvider viewProvider) {
    this.viewProvider = viewProvider;
  }

  private static VideoPlayerFactory create(InjectorLike $ui) {
    return new VideoPlayerFactory($ui.getInstance(VideoPlayerViewProvider.class));
  }

  /**
   * Nothing is cached here, so each call returns a distinct factory holding the
   * VideoPlayerViewProvider bound in $ui.
   */
  public static VideoPlayerFactory getInstance(InjectorLike $ui) {
    return create($ui);
  }

  @TargetApi(14)
  public final VideoPlayer createPlayer(
      Context context,
      AttributeSet attributes,
      int defStyle,
      VideoPlayerListener listener,
      SubtitleListener subtitleListener,
      VideoLoggingUtils loggingUtils,
      SubtitleAdapterFactory subtitleAdapterFactory,
      AndroidThreadUtil androidThreadUtil,
      SubtitleMediaTimeProvider subtitleMediaTimeProvider,
      boolean useSoundEffects) {

    // The injector comes from the Context, so the MediaPlayer provider, device helper, executors
    // and flag below all follow that context's bindings.
    FbInjector injector = FbInjector.getInjector(context);
    // The created instance is not used, so it is released at once.
    new MediaPlayer().release();

    // The adapter is built per player from the caller's factory and thread utility.
    SubtitleAdapter subtitleAdapter = subtitleAdapterFactory.create(context, androidThreadUtil);

    // MediaPlayer is passed as a provider rather than an instance, so the player can obtain media
    // players when it needs them. It also receives two executors, the default listening one and
    // the named video performance one, and the Boolean bound under IsPausedBitmapEnabled.
    return new TextureViewVideoPlayer(
        context,
        attributes,
        defStyle,
        viewProvider,
        injector.getProviderForClass(MediaPlayer.class),
        listener,
        subtitleListener,
        loggingUtils,
        subtitleAdapter,
        subtitleMediaTimeProvider,
        injector.getInstance(DeviceConditionHelper.class),
        (ListeningExecutorService) ExecutorsModule$DefaultListeningExecutorServiceProvider.getInstance((InjectorLike) injector),
        (ListeningExecutorService) NamedThreadFactory.getVideoPerfExecutor(injector),
        injector.getAnnotatedInstance(Boolean.class, IsPausedBitmapEnabled.class),
        useSoundEffects,
        androidThreadUtil);
  }
}
