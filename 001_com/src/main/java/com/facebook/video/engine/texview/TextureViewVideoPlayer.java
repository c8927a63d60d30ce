/*
 * Wraps an Android MediaPlayer that renders into a TextureView's surface and exposes play, pause,
 * stop, seek, mute and fullscreen commands, reporting state changes, errors and analytics through
 * a listener and logging helper. Two state fields work together: state follows the MediaPlayer's
 * real lifecycle, while previousState holds the state the caller asked for. Commands that arrive
 * while the player is preparing are recorded in previousState and pendingEventTrigger, then
 * replayed by onPrepared once prepareAsync finishes. Releasing hands the old MediaPlayer to a
 * background executor and, if the surface is still alive, discards it and swaps in a newly created
 * TextureView on the UI thread. Subtitles load only once the player is ready, and the subtitle
 * adapter is started, paused, seeked and stopped along with playback.
 */
package com.facebook.video.engine.texview;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.common.util.SizeUtil;
import com.facebook.common.util.StringUtil;
import com.facebook.device.DeviceConditionHelper;
import com.facebook.video.analytics.VideoAnalytics.EventTriggerType;
import com.facebook.video.analytics.VideoAnalytics.PlayerOrigin;
import com.facebook.video.analytics.VideoLoggingUtils;
import com.facebook.video.engine.Constants;
import com.facebook.video.engine.Constants.MediaPlayerError;
import com.facebook.video.engine.Constants.VideoError;
import com.facebook.video.engine.FbFullScreenParams;
import com.facebook.video.engine.VideoPlayer;
import com.facebook.video.engine.VideoPlayer$PlayerState;
import com.facebook.video.engine.VideoPlayer$PlayerType;
import com.facebook.video.engine.VideoPlayer$SourceType;
import com.facebook.video.engine.VideoPlayerListener;
import com.facebook.video.engine.VideoPlayerViewProvider;
import com.facebook.video.engine.texview.CustomVideoTextureView.AllocationReason;
import com.facebook.video.subtitles.SubtitleAdapter;
import com.facebook.video.subtitles.SubtitleListener;
import com.facebook.video.subtitles.SubtitleListener$SubtitleError;
import com.facebook.video.subtitles.SubtitleMediaTimeProvider;
import com.facebook.video.subtitles.SubtitleText;
import com.facebook.video.subtitles.srt.SrtTextEntry;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.io.IOException;
import java.util.List;

import javax.inject.Provider;

/**
 * Registers itself as the MediaPlayer, surface-texture and subtitle listener, so every callback
 * lands on this one instance and reads and writes the same fields as the public commands.
 */
@TargetApi(14)
public class TextureViewVideoPlayer implements
    MediaPlayer.OnBufferingUpdateListener,
    MediaPlayer.OnCompletionListener,
    MediaPlayer.OnErrorListener,
    MediaPlayer.OnInfoListener,
    MediaPlayer.OnPreparedListener,
    MediaPlayer.OnSeekCompleteListener,
    MediaPlayer.OnVideoSizeChangedListener,
    TextureView.SurfaceTextureListener,
    VideoPlayer,
    VideoPlayerDebugInfoProvider,
    SubtitleListener {
  /**
   * Null until openSource first runs and again after each release; between those points openSource
   * reuses the same instance through reset().
   */
  private MediaPlayer mediaPlayer;

  /**
   * Starts true in the constructor and is reapplied to each newly opened player, so playback opens
   * silent unless mute(false) was called first.
   */
  private boolean muted;

  /**
   * When true, pause always does a real MediaPlayer pause; when false, pauseInternal pauses only a
   * fully buffered stream and otherwise stops and later reopens.
   */
  private boolean keepPlaybackOnPause;
  private boolean playRequested;

  private final VideoPlayerListener listener;
  private final Provider<MediaPlayer> mediaPlayerProvider;
  private final VideoPlayerViewProvider viewProvider;
  /**
   * The context, attributes and style are kept so recreateTextureView can build a replacement view
   * with the same arguments the constructor used.
   */
  private final AttributeSet attributeSet;
  private final Context context;
  private final int defStyleAttr;

  // if subtitle loading is pending when the video is prepared
  private boolean subtitleLoadPending;

  /**
   * The adapter gets this instance as its listener, so its callbacks pass through onSubtitleText,
   * onSubtitleString and onSubtitleError before reaching subtitleListener.
   */
  private final SubtitleAdapter subtitleAdapter;
  // for forwarding
  private final SubtitleListener subtitleListener;
  /**
   * Latest uri from setSubtitleUri; it is handed to the adapter immediately if the player is
   * ready, otherwise from onPrepared.
   */
  private Uri subtitleUri;

  private TextureView textureView;

  /**
   * True once the surface texture is destroyed or releaseInternal has discarded the surface; while
   * true, openSource does not attach a surface and pause does not capture a frame.
   * onSurfaceTextureAvailable clears it.
   */
  private boolean surfaceDestroyed;
  /**
   * Frame captured on a user pause, scaled so its longer side is at most maxBitmapDimension
   * pixels.
   */
  private Bitmap lastFrame;
  private final int maxBitmapDimension;
  /**
   * Boxed flag, read in pauseMediaPlayer only when the pause was triggered by the user.
   */
  private Boolean captureFrameOnPause;

  /**
   * Name of the most recent call, passed to listener.onError as context; getters such as
   * getCurrentPosition and getPlayTimeRatio also overwrite it, so after a logging call it can name
   * one of them.
   */
  private String lastAction;
  private String videoId;
  private String videoUrl;
  private ArrayNode extraData;
  private boolean isLive;

  private Surface surface;

  /**
   * Last percentage from onBufferingUpdate; zeroed whenever the player is reset, released or
   * fails, and compared against 99 in pauseInternal.
   */
  private int bufferPercent;
  /**
   * -1 means no pending seek; any other value is a millisecond position that startPlayback seeks
   * to just before start().
   */
  private int seekTarget;

  // set when the source is bound and passed on when playback completes
  private int sourceIndex;

  private final DeviceConditionHelper deviceConditionHelper;

  private final ListeningExecutorService backgroundExecutor;
  private final ListeningExecutorService secondaryExecutor;
  private final VideoLoggingUtils loggingUtils;
  private PlayerOrigin playerOrigin = PlayerOrigin.UNKNOWN;
  /**
   * state is the MediaPlayer's actual lifecycle; previousState is the requested state and also
   * serves as the pending-command marker while preparing.
   */
  private VideoPlayer$PlayerState state = VideoPlayer$PlayerState.STATE_IDLE;
  private VideoPlayer$PlayerState previousState = VideoPlayer$PlayerState.STATE_IDLE;
  /**
   * Trigger of the command deferred during preparation, passed back to play, pause or stop by
   * onPrepared.
   */
  private EventTriggerType pendingEventTrigger;
  /**
   * Only BY_USER and BY_AUTOPLAY overwrite this, so analytics for pause, stop and completion keep
   * reporting what originally started playback.
   */
  private EventTriggerType playTriggerType = EventTriggerType.BY_USER;
  /**
   * Millisecond position recorded when playback starts or fullscreen changes, logged as the
   * starting point on stop, pause and completion; zeroed on stop and completion.
   */
  private int position;
  private VideoPlayer$PlayerType playerType = VideoPlayer$PlayerType.INLINE_PLAYER;
  private SurfaceTexture surfaceTexture;
  private VideoPlayer$SourceType sourceType = VideoPlayer$SourceType.FROM_STREAM;
  private final AndroidThreadUtil threadUtil;

  public TextureViewVideoPlayer(
      Context context,
      AttributeSet attrs,
      int defStyle,
      VideoPlayerViewProvider viewProvider,
      Provider<MediaPlayer> mediaPlayer,
      VideoPlayerListener listener,
      SubtitleListener subtitleListener,
      VideoLoggingUtils loggingUtils,
      SubtitleAdapter subtitleAdapter,
      SubtitleMediaTimeProvider subtitleMediaTimeProvider,
      DeviceConditionHelper deviceConditionHelper,
      ListeningExecutorService backgroundExecutor,
      ListeningExecutorService secondaryExecutor,
      Boolean captureFrameOnPause,
      boolean keepPlaybackOnPause,
      AndroidThreadUtil threadUtil) {
    this.muted = true;
    this.context = context;
    this.attributeSet = attrs;
    this.defStyleAttr = defStyle;
    this.viewProvider = viewProvider;
    this.mediaPlayerProvider = mediaPlayer;
    this.listener = listener;
    this.subtitleLoadPending = false;
    this.loggingUtils = loggingUtils;
    this.subtitleAdapter = subtitleAdapter;
    this.subtitleListener = subtitleListener;
    this.deviceConditionHelper = deviceConditionHelper;
    this.backgroundExecutor = backgroundExecutor;
    this.secondaryExecutor = secondaryExecutor;
    this.threadUtil = threadUtil;
    // 300 dp converted to pixels for this context, used as the longest side of captured pause
    // frames.
    this.maxBitmapDimension = SizeUtil.dpToPixels(this.context, 300.f);
    // The provider's view is cast to TextureView, so a provider returning another view type fails
    // here with ClassCastException.
    this.textureView = (TextureView) viewProvider.createView(context, attrs, defStyle);
    textureView.setSurfaceTextureListener(this);
    // Only the custom view subclass gets an allocation reason and debug provider; a plain
    // TextureView skips this.
    if (this.textureView instanceof CustomVideoTextureView) {
      CustomVideoTextureView videoTextureView = (CustomVideoTextureView) this.textureView;
      videoTextureView.setAllocationReason(AllocationReason.INITIAL_LAYOUT);
      videoTextureView.setVideoDebugInfoProvider(this);
    }

    this.subtitleAdapter.setListener(this);
    this.subtitleAdapter.setMediaTimeProvider(subtitleMediaTimeProvider);
    // No seek pending at construction.
    this.seekTarget = -1;
    this.captureFrameOnPause = captureFrameOnPause;
    this.keepPlaybackOnPause = keepPlaybackOnPause;
    this.isLive = false;
    // Passing the initial IDLE values through the setters makes the listener hear the starting
    // state and previous state.
    setState(state);
    setPreviousState(previousState);
  }

  /**
   * Registers this instance for six player callbacks; openSource calls it on every open, whether
   * the player came from the provider or was reset.
   */
  private void attachMediaPlayerListeners() {
    mediaPlayer.setOnBufferingUpdateListener(TextureViewVideoPlayer.this);
    mediaPlayer.setOnCompletionListener(TextureViewVideoPlayer.this);
    mediaPlayer.setOnPreparedListener(TextureViewVideoPlayer.this);
    mediaPlayer.setOnVideoSizeChangedListener(TextureViewVideoPlayer.this);
    mediaPlayer.setOnErrorListener(TextureViewVideoPlayer.this);
    mediaPlayer.setOnInfoListener(TextureViewVideoPlayer.this);
  }

  /**
   * Takes a new player from the provider after construction or a release, otherwise reset()
   * returns the existing one to the idle state so setDataSource may be called again; either way
   * state is IDLE and buffering restarts at 0.
   */
  private void prepareMediaPlayer() {
    if (mediaPlayer == null) {
      mediaPlayer = mediaPlayerProvider.get();
    } else {
      mediaPlayer.reset();
    }

    setState(VideoPlayer$PlayerState.STATE_IDLE);
    bufferPercent = 0;
  }

  /**
   * Notifies the listener on every call, even when the state is unchanged.
   */
  private void setState(VideoPlayer$PlayerState state) {
    this.state = state;
    listener.onPlayerStateChanged(state);
  }

  private void setPreviousState(VideoPlayer$PlayerState previousState) {
    this.previousState = previousState;
    listener.onPreviousPlayerState(previousState);
  }

  private void notifyError(Constants.VideoError error) {
    listener.onError(lastAction, error);
  }

  /**
   * Open path: get or reset the player, wire callbacks and audio, attach the surface if it exists,
   * set the data source and start the async prepare. An empty url reports NO_SOURCE and leaves the
   * state IDLE.
   */
  @VisibleForTesting
  private void openSource() {
    prepareMediaPlayer();

    try {
      attachMediaPlayerListeners();
      mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
      // Passing the stored flag makes mute equal muted inside setMutedInternal, so the volume is
      // applied without logging a mute or unmute event.
      setMutedInternal(muted, EventTriggerType.BY_PLAYER);

      // Without a live surface the player opens without one; onSurfaceTextureAvailable attaches it
      // later if the view comes up.
      if (surface != null && !surfaceDestroyed) {
        mediaPlayer.setSurface(surface);
      }
      if (!StringUtil.isEmpty(videoUrl)) {
        new StringBuilder("Set data source = ").append(videoUrl);
        Uri videoUri = Uri.parse(videoUrl);
        mediaPlayer.setDataSource(this.context, videoUri);
        // From here the result arrives asynchronously in onPrepared or onError.
        startPreparing();
      } else {
        notifyError(Constants.VideoError.NO_SOURCE);
      }

    } catch (IllegalStateException e) {
      // Each of the three failures is logged and then routed into onError with MEDIA_ERROR_UNKNOWN
      // and extra 0, which sets the error state, releases the player and reports UNKNOWN to the
      // listener.
      loggingUtils.logError(e.getMessage(), playerType.value, videoId, videoUrl, e);

      new StringBuilder("Caught IllegalStateException - Unable to open content ")
          .append(videoUrl);
      onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
    } catch (IOException e) {
      loggingUtils.logError(e.getMessage(), playerType.value, videoId, videoUrl, e);

      new StringBuilder("Caught IOException - Unable to open content ")
          .append(videoUrl);
      onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
    } catch (NullPointerException e) {
      loggingUtils.logError(e.getMessage(), playerType.value, videoId, videoUrl, e);

      new StringBuilder(
              "Caught NullPointerException - Unable to open content ")
          .append(videoUrl);
      onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
    }
  }

  @Override
  public final void release() {
    releaseInternal(TextureViewVideoPlayer$ReleaseCaller.EXTERNAL);
  }

  /**
   * With no player only the subtitle adapter is stopped, so a repeated release does nothing more;
   * otherwise the states drop to IDLE and the player is detached and handed off, and if the
   * surface is still live it is discarded and the view replaced.
   */
  private void releaseInternal(TextureViewVideoPlayer$ReleaseCaller caller) {
    lastAction = "release";
    lastAction.toString();
    if (subtitleAdapter != null) {
      subtitleAdapter.stop();
    }
    if (mediaPlayer != null) {
      setState(VideoPlayer$PlayerState.STATE_IDLE);
      setPreviousState(VideoPlayer$PlayerState.STATE_IDLE);

      // Four callbacks are detached before handoff so late buffering, completion, prepared or size
      // events from the old player do not reach this instance.
      mediaPlayer.setOnBufferingUpdateListener(null);
      mediaPlayer.setOnCompletionListener(null);
      mediaPlayer.setOnPreparedListener(null);
      mediaPlayer.setOnVideoSizeChangedListener(null);
      mediaPlayer.setSurface(null);
      // Stopping and releasing run on the background executor, so the caller's thread is not
      // blocked by the native release.
      releaseMediaPlayerAsync(mediaPlayer, isMediaPlayerReady());
      // Cleared right away so the next openSource asks the provider for a fresh player while the
      // background task still holds the old one.
      mediaPlayer = null;
      bufferPercent = 0;
      seekTarget = -1;
      // Runs at most once per surface: onSurfaceTextureDestroyed sets surfaceDestroyed before
      // calling here, so a release caused by surface destruction never recreates the view.
      if (!surfaceDestroyed) {
        surfaceDestroyed = true;
        if (surface != null) {
          surface.release();
        }
        surface = null;
        surfaceTexture = null;
        // Detaching the old view's listener keeps its later surface callbacks from reaching this
        // instance once it is replaced.
        textureView.setSurfaceTextureListener(null);
        // The view can only be rebuilt on the UI thread; from another thread textureView is nulled
        // (getView returns null until the posted task runs), the recreation is logged and the
        // rebuild is posted, so the listener is then given null as the old view.
        if (threadUtil.isUiThread()) {
          recreateTextureView();
        } else {
          textureView = null;
          loggingUtils
              .logViewRecreated(extraData, playerType.value, caller.value, videoId);
          threadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
              TextureViewVideoPlayer.this.recreateTextureView();
            }
          });
        }
      }
    }
  }

  /**
   * Builds a replacement with the constructor's arguments, marks it RECREATED and reports the old
   * and new views to the listener before the field switches, so the listener can swap them in its
   * layout.
   */
  private void recreateTextureView() {
    // TextureView needs to be recreated
    TextureView newVideoView =
        (TextureView) viewProvider.createView(
            context, attributeSet, defStyleAttr);
    newVideoView.setSurfaceTextureListener(this);
    if (newVideoView instanceof CustomVideoTextureView) {
      CustomVideoTextureView videoTextureView =
          (CustomVideoTextureView) newVideoView;
      videoTextureView.setAllocationReason(
          AllocationReason.RECREATED);
      videoTextureView.setVideoDebugInfoProvider(this);
    }
    listener.onViewSwapped(textureView, newVideoView);
    textureView = newVideoView;
  }

  /**
   * Compares by string value; only user and autoplay triggers update playTriggerType, others such
   * as BY_PLAYER leave it unchanged.
   */
  private void updatePlayTrigger(EventTriggerType playTrigger) {
    if (playTrigger.value.equals(EventTriggerType.BY_USER.value) ||
      playTrigger.value.equals(EventTriggerType.BY_AUTOPLAY.value)) {
        playTriggerType = playTrigger;
      }
  }

  /**
   * When not ready (idle, preparing, error or after a release), the play is recorded as pending
   * and the source opened, unless a prepare is already running, so repeated calls during
   * preparation do not restart it. When ready, playback starts and its position is recorded for
   * later stop and pause logs.
   */
  @Override
  public final void play(EventTriggerType trigger) {
    lastAction = "play";
    new StringBuilder().append(lastAction).append(", ").append(trigger.value);
    updatePlayTrigger(trigger);
    if (!isMediaPlayerReady()) {
      setPendingPlay(trigger);
      if (state != VideoPlayer$PlayerState.STATE_PREPARING) {
        // we're going to use content url, openSource to prepare the mediaPlayer
        openSource();
      }
    } else {
      listener.onEventTriggeredFlagged(trigger, true);
      startPlayback(trigger);
      position = getCurrentPosition();
      listener.onEventStarted(trigger);
    }
  }

  /**
   * previousState PLAYING tells onPrepared to call play with this trigger once preparation
   * finishes.
   */
  private void setPendingPlay(EventTriggerType trigger) {
    pendingEventTrigger = trigger;
    setPreviousState(VideoPlayer$PlayerState.STATE_PLAYING);
  }

  /**
   * A pending seek is applied before start() and then cleared. Position 0 afterwards is logged as
   * a fresh start; any other position is logged as an unpause together with the play-time
   * percentage.
   */
  private void startPlayback(EventTriggerType trigger) {
    if (seekTarget != -1) {
      new StringBuilder("Seek to: ").append(seekTarget);
      mediaPlayer.seekTo(seekTarget);
      seekTarget = -1;
    }
    mediaPlayer.start();

    setState(VideoPlayer$PlayerState.STATE_PLAYING);
    setPreviousState(VideoPlayer$PlayerState.STATE_PLAYING);
    if (subtitleAdapter != null) {
      subtitleAdapter.start();
    }
    if (getCurrentPosition() == 0) {
      loggingUtils.logStartedPlaying(extraData, playerType.value, trigger.value, getCurrentPosition(),
        sourceType.value, videoId, 0, playerOrigin, isLive);
    } else {
      loggingUtils.logUnpaused(extraData, playerType.value, trigger.value,
        getCurrentPosition(), getPlayTimeRatio(), videoId, 0, playerOrigin, playTriggerType.value, isLive);
    }
  }

  /**
   * During preparation the stop is deferred (previousState IDLE) and onPrepared calls stop again
   * once ready; in an idle or error state nothing is stopped and only playRequested is cleared.
   */
  @Override
  public final void stop(EventTriggerType trigger) {
    lastAction = "stop";
    new StringBuilder().append(lastAction).append(", ").append(trigger.value);
    if (state == VideoPlayer$PlayerState.STATE_PREPARING) {
      setPendingStop(trigger);
    } else if (isMediaPlayerReady()) {
      listener.onEventEndedFlagged(trigger, true);
      stopPlayback(trigger);
      listener.onEventEnded(trigger);
    }
    playRequested = false;
  }

  /**
   * previousState IDLE makes onPrepared replay the stop once preparation completes.
   */
  private void setPendingStop(EventTriggerType trigger) {
    pendingEventTrigger = trigger;
    setPreviousState(VideoPlayer$PlayerState.STATE_IDLE);
  }

  /**
   * Autoplay-triggered stops are not logged. reset() keeps the player instance, but the IDLE state
   * makes isMediaPlayerReady false, so the next play reopens the same url through openSource.
   * position is zeroed only after the stop log has used it.
   */
  private void stopPlayback(EventTriggerType trigger) {
    if (trigger != EventTriggerType.BY_AUTOPLAY) {
      loggingUtils.logStopped(extraData, playerType.value, trigger.value, getCurrentPosition(), position,
        getPlayTimeRatio(), videoId, 0, playerOrigin, playTriggerType.value, isLive);
    }

    mediaPlayer.reset();
    setState(VideoPlayer$PlayerState.STATE_IDLE);
    setPreviousState(VideoPlayer$PlayerState.STATE_IDLE);
    bufferPercent = 0;
    if (subtitleAdapter != null) {
      subtitleAdapter.stop();
    }

    position = 0;
  }

  @Override
  public final void pause(EventTriggerType trigger) {
    pauseInternal(trigger);
  }

  /**
   * Only a stream buffered past 99 percent, or any stream when keepPlaybackOnPause is set, gets a
   * real pause. Otherwise the player is stopped and the position saved: pausing at 12000 ms with
   * 45 percent buffered sets seekTarget to 12000 and resets the player, and the next play reopens,
   * prepares, and startPlayback seeks to 12000 before starting.
   */
  private void pauseInternal(
    EventTriggerType trigger) {
    if (keepPlaybackOnPause || bufferPercent > 99) {
        seekTarget = -1;
        pausePlayback(trigger);
    } else {
      // not fully buffered: stop instead, remembering where to seek on resume
      if (!trigger.value.equals(EventTriggerType.BY_ANDROID.value)) {
        // An Android-triggered pause leaves seekTarget unchanged, so any earlier pending value (or
        // -1) is what the next play uses.
        seekTarget = getCurrentPosition();
      }
      new StringBuilder("stop-for-pause: ")
          .append(trigger.value)
          .append(", seek time = ")
          .append(seekTarget);
      stop(trigger);
    }
  }

  /**
   * While preparing or already paused, the pause is only recorded, so a second pause during a
   * pause produces no further log or frame capture; in idle or error states nothing happens.
   */
  private void pausePlayback(EventTriggerType trigger) {
    lastAction = "pause";
    new StringBuilder().append(lastAction).append(", ").append(trigger.value);
    if (state == VideoPlayer$PlayerState.STATE_PREPARING || state == VideoPlayer$PlayerState.STATE_PAUSED) {
      setPendingPause(trigger);
    } else {
      if (isMediaPlayerReady()) {
        listener.onEventPausedFlagged(trigger, true);
        pauseMediaPlayer(trigger);
        listener.onEventPaused(trigger);
      }
    }
  }

  private void setPendingPause(EventTriggerType trigger) {
    pendingEventTrigger = trigger;
    setPreviousState(VideoPlayer$PlayerState.STATE_PAUSED);
  }

  /**
   * Pauses the player and subtitles, tells the listener, and for user pauses captures a scaled
   * frame before logging the pause.
   */
  private void pauseMediaPlayer(EventTriggerType trigger) {
    mediaPlayer.pause();
    setState(VideoPlayer$PlayerState.STATE_PAUSED);
    setPreviousState(VideoPlayer$PlayerState.STATE_PAUSED);
    if (subtitleAdapter != null) {
      subtitleAdapter.pause();
    }
    if (textureView != null && !surfaceDestroyed) {
      if (listener != null) {
        listener.onStop();
      }
      if (trigger == EventTriggerType.BY_USER && captureFrameOnPause && listener != null) {
        // Scale the frame, to potentially use less memory.
        double maxDimension = Math.max(textureView.getWidth(), textureView.getHeight());
        // Scale never exceeds 1, so frames are only shrunk: a 1080x1920 view with a 600 px limit
        // gives 600/1920 = 0.3125 and a 337x600 bitmap, while a 400x300 view stays 400x300.
        double scale = Math.min(maxBitmapDimension / maxDimension, 1);
        lastFrame = textureView.getBitmap(
          (int) (scale * textureView.getWidth()),
          (int) (scale * textureView.getHeight()));
        listener.onBitmapCaptured(lastFrame);
      }
    }
    loggingUtils.logPaused(extraData, playerType.value, trigger.value, getCurrentPosition(), position,
      getPlayTimeRatio(), videoId, 0, playerOrigin, playTriggerType.value, isLive);
  }

  /**
   * During preparation the time is stored and applied by startPlayback when play runs; when ready
   * the player and subtitles seek now; in idle or error states the request is dropped.
   */
  @Override
  public final void seekTo(int time, EventTriggerType trigger) {
    lastAction = "seekTo (" + trigger + ")";
    lastAction.toString();
    if (state == VideoPlayer$PlayerState.STATE_PREPARING) {
      setSeekTarget(time);
    } else if (isMediaPlayerReady()) {
      seekMediaPlayer(time);
    }
  }

  private void setSeekTarget(int time) {
    seekTarget = time;
  }

  private void seekMediaPlayer(int time) {
    if (mediaPlayer != null) {
      mediaPlayer.seekTo(time);
    }
    if (subtitleAdapter != null) {
      subtitleAdapter.seekTo(time);
    }
  }

  @Override
  public final void mute(
    boolean mute,
    EventTriggerType trigger) {
    lastAction = "mute";
    // With no player, only the stored mute flag is updated, and openSource applies it later.
    if (mediaPlayer != null) {
      setMutedInternal(mute, trigger);
    } else {
      muted = mute;
    }
  }

  /**
   * Full volume is 1 and silence is 0 on both channels; a mute or unmute event is logged only when
   * the value actually changes, and the flag is stored afterwards. Requires a player, which both
   * callers check first.
   */
  private void setMutedInternal(
    boolean mute,
    EventTriggerType trigger) {
    Preconditions.checkNotNull(mediaPlayer);

    if (mute) {
      mediaPlayer.setVolume(0, 0);
      if (mute != muted) {
        loggingUtils.logMuted(
          extraData,
          playerType.value,
          trigger.value,
          getCurrentPosition(),
          getPlayTimeRatio(),
          videoId, 0, playerOrigin, isLive);
      }
    } else {
      mediaPlayer.setVolume(1, 1);
      if (mute != muted) {
        loggingUtils.logUnmuted(
          extraData,
          playerType.value,
          trigger.value,
          getCurrentPosition(),
          getPlayTimeRatio(),
          videoId,
          playerOrigin,
          isLive);
      }
    }
    muted = mute;
  }

  /**
   * Pauses the inline player through pauseInternal, so a stream that is not fully buffered is
   * stopped with its position saved, then reports and stores the fullscreen start position.
   */
  @Override
  public final void enterFullScreen(
    EventTriggerType trigger, int position) {
    lastAction = "enterFullScreen";
    lastAction.toString();
    updatePlayTrigger(trigger);
    pause(trigger);
    listener.onSeek(position);
    this.position = position;
  }

  /**
   * A nonzero seek position becomes the pending seek and starts playback unless fullscreen was
   * left paused, in which case the seek waits for the next play; a zero position only notifies the
   * listener. position then takes the start position given by the params.
   */
  @Override
  public final void exitFullScreen(FbFullScreenParams params) {
    lastAction = "exitFullScreen";
    lastAction.toString();

    if (params.getSeekPosition() != 0) {
      seekTarget = params.getSeekPosition();
      if (!params.isPaused()) {
        play(EventTriggerType.BY_PLAYER);
      }
    } else {
      listener.onPlay();
    }
    this.position = params.getStartPosition();
    listener.onFullScreenChanged(params);
  }

  /**
   * The player is released when the url differs from the bound one or the new url is empty;
   * rebinding the same url keeps the player and its state, and the first bind releases nothing.
   * Fields are updated after the release, so its recreation log still reports the old source's
   * data.
   */
  @Override
  public final void bindVideoSource(
    String videoUrl,
    String videoId,
    int sourceIndex,
    ArrayNode extraData,
    VideoPlayer$SourceType sourceType,
    boolean isLive) {
    lastAction = "bindVideoSource";
    this.sourceType = sourceType;
    this.isLive = isLive;
    // if we have a different url, release the player
    if ((this.videoUrl != null && !this.videoUrl.equals(videoUrl)) ||
      StringUtil.isEmpty(videoUrl)) {
      releaseInternal(TextureViewVideoPlayer$ReleaseCaller.FROM_BIND);
    }
    this.extraData = extraData;
    this.videoUrl = videoUrl;
    this.videoId = videoId;
    this.sourceIndex = sourceIndex;
  }

  /**
   * True only while preparing with a pending play, not a pending pause or stop.
   */
  @Override
  public final boolean isPreparingToPlay() {
    return state == VideoPlayer$PlayerState.STATE_PREPARING
        && previousState == VideoPlayer$PlayerState.STATE_PLAYING;
  }

  @Override
  public final boolean isPlaying() {
    lastAction = "isPlaying";
    return mediaPlayer != null && isMediaPlayerReady() && mediaPlayer.isPlaying();
  }

  /**
   * Reports the requested state, so it is also true while preparing with a pending play, unlike
   * isPlaying.
   */
  @Override
  public final boolean isStatePlaying() {
    return previousState == VideoPlayer$PlayerState.STATE_PLAYING;
  }

  @Override
  public final boolean isPausedOrIdle() {
    return previousState == VideoPlayer$PlayerState.STATE_IDLE ||
           previousState == VideoPlayer$PlayerState.STATE_PAUSED;
  }

  @Override
  public final View getView() {
    return textureView;
  }

  /**
   * Returns 0 when there is no player or it is not in a ready state.
   */
  @Override
  public final int getCurrentPosition() {
    lastAction = "getCurrentPosition";
    return mediaPlayer != null && isMediaPlayerReady() ? mediaPlayer.getCurrentPosition() : 0;
  }

  /**
   * Returns the stored starting position, not the live playback position.
   */
  @Override
  public final int getPosition() {
    return position;
  }

  /**
   * A null uri clears the adapter's subtitles at once; otherwise the uri is loaded now if the
   * player is ready, or flagged for onPrepared.
   */
  @Override
  public final void setSubtitleUri(Uri uri) {
    lastAction = "setSubtitleUri";
    subtitleUri = uri;
    if (uri != null) {
      new StringBuilder("Set subtitle uri: ").append(uri.toString());
    }

    if (subtitleUri == null) {
      subtitleAdapter.setSubtitleUri((Uri) null);
    } else if (isMediaPlayerReady()) {
      loadSubtitles();
    } else {
      subtitleLoadPending = true;
    }
  }

  @Override
  public final List<SrtTextEntry> getSubtitles() {
    lastAction = "getSubtitles";
    return subtitleAdapter == null ? null : subtitleAdapter.getSubtitles();
  }

  /**
   * Integer percentage of the duration played, e.g. 30000 of 120000 ms gives 25; returns 0 when
   * not ready or still at position 0.
   */
  private int getPlayTimeRatio() {
    lastAction = "getPlayTimeRatio";
    return isMediaPlayerReady() && getCurrentPosition() != 0 ?
      getCurrentPosition() * 100 / mediaPlayer.getDuration() :
        0;
  }

  @Override
  public final Bitmap getLastFrame() {
    return lastFrame;
  }

  @Override
  public final void clearLastFrame() {
    if (lastFrame != null) {
      lastFrame = null;
    }
  }

  @Override
  public final void setPlayerOrigin(PlayerOrigin origin) {
    this.playerOrigin = origin;
  }

  /**
   * State is set before prepareAsync so play, stop, pause and seekTo called meanwhile take their
   * deferred paths.
   */
  private void startPreparing() {
    setState(VideoPlayer$PlayerState.STATE_PREPARING);

    if (listener != null) {
      listener.onPreparing();
    }
    mediaPlayer.prepareAsync();
  }

  /**
   * Callers must check readiness; setSubtitleUri and onPrepared only call this when the player is
   * ready.
   */
  private void loadSubtitles() {
    Preconditions.checkArgument(isMediaPlayerReady());
    subtitleAdapter.setSubtitleUri(subtitleUri);
  }

  /**
   * The task holds its own player reference, so it is unaffected by the field being nulled; stop()
   * runs before release() only when the flag is set.
   */
  private void releaseMediaPlayerAsync(
    final MediaPlayer mediaPlayer,
    final boolean stop) {
    backgroundExecutor.submit(new Runnable() {
      public void run() {
        if (stop) {
          mediaPlayer.stop();
        }
        mediaPlayer.release();
      }
    });
  }

  /**
   * Ready means the player has finished preparing: prepared, playing, paused or completed. IDLE,
   * PREPARING and ERROR all count as not ready.
   */
  private boolean isMediaPlayerReady() {
    return mediaPlayer != null &&
        (state == VideoPlayer$PlayerState.STATE_PREPARED ||
        state == VideoPlayer$PlayerState.STATE_PLAYING ||
        state == VideoPlayer$PlayerState.STATE_PAUSED ||
        state == VideoPlayer$PlayerState.STATE_PLAYBACK_COMPLETED);
  }

  /**
   * Replaces any earlier Surface and attaches the new one to a current player; with no player,
   * openSource attaches it later. Clearing surfaceDestroyed re-enables frame capture and surface
   * setup.
   */
  @TargetApi(14)
  @Override
  public void onSurfaceTextureAvailable(
      SurfaceTexture surfaceTexture,
      int width,
      int height) {
    new StringBuilder("onSurfaceTextureAvailable ")
        .append(surfaceTexture.toString())
        .append(" ")
        .append(width)
        .append("x")
        .append(height);
    this.surfaceTexture = surfaceTexture;
    if (surface != null) {
      surface.release();
    }
    surface = new Surface(surfaceTexture);
    if (mediaPlayer != null) { // if null, surface will be set when preparing
      mediaPlayer.setSurface(surface);
      mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
    }
    surfaceDestroyed = false;
    listener.onViewSized(textureView, width, height);
  }

  @TargetApi(14)
  @Override
  public void onSurfaceTextureSizeChanged(
      SurfaceTexture surfaceTexture,
      int width,
      int height) {
    new StringBuilder("onSurfaceTextureSizeChanged ")
        .append(surfaceTexture.toString())
        .append(" ")
        .append(width)
        .append("x")
        .append(height);
  }

  /**
   * Only the texture this instance is using triggers teardown; surfaceDestroyed is set before
   * releaseInternal so the release skips view recreation. Returning true lets the TextureView
   * release the texture itself.
   */
  @TargetApi(14)
  @Override
  public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
    new StringBuilder("onSurfaceTextureDestroyed ")
        .append(surfaceTexture.toString());
    if (surfaceTexture == this.surfaceTexture) {
      listener.onViewAttached(textureView);
      surfaceDestroyed = true; // cannot do any operation on view now
      if (surface != null) {
        surface.release();
      }
      surface = null;
      this.surfaceTexture = null;
      releaseInternal(TextureViewVideoPlayer$ReleaseCaller.FROM_DESTROY_SURFACE);
    }
    return true;
  }

  @TargetApi(14)
  @Override
  public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    // noop
  }

  @Override
  public void onBufferingUpdate(MediaPlayer mp, int percent) {
    // Stored for the buffered check in pauseInternal and forwarded to the listener.
    bufferPercent = percent;
    listener.onVolumeChanged(percent);
  }

  /**
   * Logs completion with the stored position before zeroing it, then releases the player, so the
   * listener sees COMPLETED followed by IDLE and the next play reopens the source from the start.
   */
  @Override
  public void onCompletion(MediaPlayer mp) {
    loggingUtils.logCompleted(extraData, playerType.value, sourceIndex, position, videoId, 0,
      playerOrigin, playTriggerType.value, isLive);
    position = 0;
    setState(VideoPlayer$PlayerState.STATE_PLAYBACK_COMPLETED);
    setPreviousState(VideoPlayer$PlayerState.STATE_PLAYBACK_COMPLETED);
    seekTarget = -1;
    lastFrame = null;
    releaseInternal(TextureViewVideoPlayer$ReleaseCaller.FROM_ONCOMPLETE);
    listener.onPlay();
  }

  /**
   * Sets the error state, releases the player (which moves the states on to IDLE), maps the error
   * code and reports it with lastAction. Returning true marks the error as handled, so MediaPlayer
   * does not also invoke the completion callback.
   */
  @Override
  public boolean onError(MediaPlayer mp, int what, int extra) {
    setState(VideoPlayer$PlayerState.STATE_ERROR);
    setPreviousState(VideoPlayer$PlayerState.STATE_ERROR);
    bufferPercent = 0;
    seekTarget = -1;

    VideoError error = VideoError.UNKNOWN;

    releaseInternal(TextureViewVideoPlayer$ReleaseCaller.FROM_ERROR);

    if (Build.VERSION.SDK_INT >= 17) {
      error = toVideoError(what);
    }
    // below API 17 the error stays UNKNOWN here
    if (error.value.equals(VideoError.UNKNOWN.value)) {
      switch (what) {
        case MediaPlayer.MEDIA_ERROR_UNKNOWN:
          break;
        case MediaPlayer.MEDIA_ERROR_SERVER_DIED:
          error = VideoError.SERVER_DIED;
          break;
        default:
          new StringBuilder("onError unknown with codes ")
              .append(what)
              .append(" and ")
              .append(extra);
      }
    }

    // log errors that are specific to Android's MediaPlayer
    if (loggingUtils != null && MediaPlayerError.isAndroidMediaPlayerError(extra)) {
      loggingUtils.logError(
          StringUtil.format(
              "MediaPlayer Error: %d %d",
              what,
              extra),
          playerType.value,
          videoId,
          videoUrl,
          null);
    }

    listener.onError(lastAction, error);

    return true;
  }

  /**
   * Maps the four API 17 error codes; any other code, including server-died, maps to UNKNOWN. Must
   * not be called below API 17.
   */
  @TargetApi(17)
  private static VideoError toVideoError(int errorCode) {
    Preconditions.checkArgument(Build.VERSION.SDK_INT >= 17);
    VideoError error;
    switch (errorCode) {
      case MediaPlayer.MEDIA_ERROR_IO:
        error = VideoError.ERROR_IO;
        break;
      case MediaPlayer.MEDIA_ERROR_MALFORMED:
        error = VideoError.MALFORMED;
        break;
      case MediaPlayer.MEDIA_ERROR_UNSUPPORTED:
        error = VideoError.UNSUPPORTED;
        break;
      case MediaPlayer.MEDIA_ERROR_TIMED_OUT:
        error = VideoError.TIMED_OUT;
        break;
      default:
        error = VideoError.UNKNOWN;
        break;
    }
    return error;
  }

  /**
   * Every info code is accepted and returns true; none changes state.
   */
  @Override
  public boolean onInfo(MediaPlayer mp, int what, int extra) {
    switch (what) {
      case MediaPlayer.MEDIA_INFO_UNKNOWN:
      case MediaPlayer.MEDIA_INFO_VIDEO_TRACK_LAGGING:
      case MediaPlayer.MEDIA_INFO_BUFFERING_START:
      case MediaPlayer.MEDIA_INFO_BUFFERING_END:
      case MediaPlayer.MEDIA_INFO_BAD_INTERLEAVING:
      case MediaPlayer.MEDIA_INFO_NOT_SEEKABLE:
      case MediaPlayer.MEDIA_INFO_METADATA_UPDATE:
        break;
      default:
        new StringBuilder("onInfo unknown with codes ")
            .append(what)
            .append(" and ")
            .append(extra);
    }
    return true;
  }

  /**
   * Marks the player prepared, loads any subtitles requested during preparation, then replays the
   * deferred command: a pending play starts playback now that the player is ready, a pending pause
   * pauses, and a pending stop resets.
   */
  @Override
  public void onPrepared(MediaPlayer mp) {
    setState(VideoPlayer$PlayerState.STATE_PREPARED);
    listener.onPause();

    if (subtitleLoadPending) {
      subtitleLoadPending = false;
      try {
        if (false) {
          throw (IOException) null;
        }
        loadSubtitles();
      } catch (IOException e) {
        loggingUtils.logError(e.getMessage(), playerType.value, videoId, videoUrl, e);
        new StringBuilder("Unable to set subtitles: ").append(e.getMessage());
      }
    }
    // carry out the action requested while preparing
    if (previousState == VideoPlayer$PlayerState.STATE_PLAYING) {
      play(pendingEventTrigger);
    }
    else if (previousState == VideoPlayer$PlayerState.STATE_PAUSED) {
      pause(pendingEventTrigger);
    }
    else if (previousState == VideoPlayer$PlayerState.STATE_IDLE) {
      stop(pendingEventTrigger);
    }
  }

  @Override
  public void onSeekComplete(MediaPlayer mp) {
    // noop
  }

  @Override
  public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
    new StringBuilder("onVideoSizeChanged: ").append(width).append(", ").append(height);

    // Zero dimensions are logged as an error but still forwarded to the listener.
    if ((width == 0 || height == 0) && loggingUtils != null) {
      loggingUtils.logError(
        StringUtil.format(
          "MediaPlayer.OnVideoSizeChanged with invalid width or height. Width: %d Height: %d",
          width,
          height),
        playerType.value,
        videoId,
        videoUrl,
        null);
    }

    listener.onSizeChanged(width, height);
  }

  @Override
  public final void onSubtitleText(SubtitleText text) {
    if (subtitleListener != null) {
      subtitleListener.onSubtitleText(text);
    }
  }

  @Override
  public final void onSubtitleString(String str) {
    if (subtitleListener != null) {
      subtitleListener.onSubtitleString(str);
    }
  }

  /**
   * Subtitle errors are logged before being forwarded; text and string callbacks are only
   * forwarded.
   */
  @Override
  public final void onSubtitleError(SubtitleListener$SubtitleError error) {
    loggingUtils.logSubtitleError(extraData, playerType.value, error);
    if (subtitleListener != null) {
      subtitleListener.onSubtitleError(error);
    }
  }

  public final VideoPlayer$PlayerState getState() {
    return state;
  }

  public final VideoPlayer$PlayerState getPreviousState() {
    return previousState;
  }

  /**
   * False between a release and the next openSource.
   */
  public final boolean hasMediaPlayer() {
    return mediaPlayer != null;
  }

  /**
   * Returns 0 when the player is not ready.
   */
  @Override
  public final int getDuration() {
    return isMediaPlayerReady() ? mediaPlayer.getDuration() : 0;
  }
}
