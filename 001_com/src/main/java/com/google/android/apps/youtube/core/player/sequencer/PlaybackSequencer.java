package com.google.android.apps.youtube.core.player.sequencer;

import com.google.android.apps.youtube.common.eventbus.EventBus;
import com.google.android.apps.youtube.common.eventbus.Subscribe;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.core.Analytics;
import com.google.android.apps.youtube.core.ConfigProvider;
import com.google.android.apps.youtube.core.player.PlaybackDirector;
import com.google.android.apps.youtube.core.player.event.PlaybackPairEvent;
import com.google.android.apps.youtube.core.player.event.PlaybackServiceException;
import com.google.android.apps.youtube.core.player.event.SequencerStageEvent;
import com.google.android.apps.youtube.core.player.event.VideoStageEvent;
import com.google.android.apps.youtube.datalib.innertube.model.WatchNextResponse;
import com.google.android.apps.youtube.datalib.legacy.model.PlaybackPair;

/**
 * Plays a sequence of videos one after another: it loads the playback pair (and what to watch
 * next) of the current video, hands the pair to its host, and steps to the next video when the
 * director reports the current one ENDED. Stage changes and errors are posted on the event bus.
 */
public abstract class PlaybackSequencer {

  /** How far the current video has loaded; SEQUENCE_EMPTY when there is nothing to play. */
  public enum SequencerStage {
    NEW, VIDEO_LOADING, VIDEO_PLAYBACK_LOADED, VIDEO_WATCH_LOADED, SEQUENCE_EMPTY;

    public boolean isOrPast(SequencerStage other) {
      return ordinal() >= other.ordinal();
    }
  }

  /** What a sequencer saves to be rebuilt later, through its constructor that takes the state. */
  public interface SequencerState {
  }

  final SequencerHost host;
  final EventBus eventBus;
  final PlaybackDirector director;
  final Analytics analytics;
  final ConfigProvider errorMessages;

  volatile SequencerStage stage = SequencerStage.NEW;
  volatile PlaybackPair currentPlaybackPair;
  volatile WatchNextResponse currentWatchNextResponse;
  volatile boolean loop;

  private final Object listeners;

  PlaybackSequencer(SequencerHost host, EventBus eventBus, PlaybackDirector director,
      Analytics analytics, ConfigProvider configProvider) {
    this.host = Preconditions.checkNotNull(host);
    this.eventBus = Preconditions.checkNotNull(eventBus);
    this.director = Preconditions.checkNotNull(director);
    this.analytics = Preconditions.checkNotNull(analytics);
    this.errorMessages = Preconditions.checkNotNull(configProvider);
    final VideoEndedListener videoEnded = new VideoEndedListener(this);
    final PlaybackEventListener playbackPairs = new PlaybackEventListener(this);
    listeners = new Object() {
      @Subscribe
      void onVideoStage(VideoStageEvent event) {
        videoEnded.onEvent(event);
      }

      @Subscribe
      void onPlaybackPair(PlaybackPairEvent event) {
        playbackPairs.onEvent(event);
      }
    };
    eventBus.register(listeners);
  }

  public abstract SequencerState saveState();

  public abstract boolean canRetry();

  public abstract boolean hasNextVideo();

  public abstract boolean hasPrevious();

  public abstract boolean hasNext();

  public abstract void onStateChanged(boolean selected);

  public abstract void setLoop(boolean loop);

  /** Stops what is loading; the sequencer can still be navigated after. */
  public abstract void release();

  public abstract int getIndex();

  public abstract int getPendingIndex();

  /** Starts loading the video at the index. */
  abstract void startLoad(int index);

  /** Loads the video the sequencer was made for. */
  public void start() {
    startLoad(getPendingIndex());
  }

  /** Stops for good: nothing loads any more, and the sequencer hears no more events. */
  public void dispose() {
    release();
    eventBus.unregister(listeners);
  }

  public void replay() {
    analytics.logEvent("Replay");
  }

  public void next() {
    analytics.logEvent("Next");
  }

  public void previous() {
    analytics.logEvent("Previous");
  }

  /** Steps on by itself, when a video has ended. */
  public void advance() {
    analytics.logEvent("AutoPlay");
  }

  public void reload() {
    analytics.logEvent("Reload");
  }

  public SequencerStage getStage() {
    return stage;
  }

  public PlaybackPair getCurrentPlaybackPair() {
    return currentPlaybackPair;
  }

  protected void setStage(SequencerStage newStage) {
    stage = Preconditions.checkNotNull(newStage);
  }

  protected void notifyStageChanged() {
    eventBus.post(new SequencerStageEvent(stage));
  }

  /** Posts the failure on the event bus, where the player's error screen hears it. */
  void reportError(PlaybackServiceException exception) {
    eventBus.post(exception);
  }

  void onPlaybackPair(PlaybackPair pair) {
    currentPlaybackPair = pair;
  }
}
