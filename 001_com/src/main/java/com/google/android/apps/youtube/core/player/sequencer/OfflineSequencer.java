/*
 * Sequences offline playback of either a stored playlist or a single stored video. Each navigation
 * call releases the pending task and calls the base method. loadIndex then clamps pendingIndex and
 * submits a WatchNextLoadTask to executor. That task reads the list and the playback pair from the
 * offline store, asks for a watch-next response and posts its results as small runnables through
 * taskExecutor. Those runnables update currentPlaybackPair, currentWatchNextResponse, index and
 * the stage unless release() has marked their task cancelled, so index moves only when a load
 * completes while pendingIndex holds the target. videos, currentPlaylist and index are volatile
 * because load tasks running on executor write them.
 */
package com.google.android.apps.youtube.core.player.sequencer;

import android.content.Context;
import android.util.Pair;

import com.google.android.apps.youtube.common.concurrent.SerialExecutor;
import com.google.android.apps.youtube.common.eventbus.EventBus;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.core.Analytics;
import com.google.android.apps.youtube.core.ConfigProvider;
import com.google.android.apps.youtube.core.offline.store.OfflineStoreInterface;
import com.google.android.apps.youtube.core.player.PlaybackDirector;
import com.google.android.apps.youtube.core.player.playback.WatchNextLoader;
import com.google.android.apps.youtube.core.player.state.OfflineSequencerState;
import com.google.android.apps.youtube.datalib.legacy.model.Playlist;
import com.google.android.apps.youtube.datalib.model.gdata.Video;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Manages the loading and sequencing of playlists and videos for offline
 * playback.
 */
public final class OfflineSequencer extends PlaybackSequencer {
  /**
   * The primary constructor sets exactly one of videoId and playlistId; a non-null playlistId wins
   * and videoId is then dropped.
   */
  private final String videoId;
  final String playlistId;

  volatile Playlist currentPlaylist;
  /**
   * Null until the first load task fetches the list; the restoring constructor leaves it null, so
   * the next load reads the store again.
   */
  volatile List<Video> videos;
  volatile int index;

  final WatchNextLoader pairSource;
  final OfflineStoreInterface offlineStore;
  final Context context;
  /**
   * Receives the result runnables posted by the load tasks.
   */
  final Executor taskExecutor;
  private final Executor executor;
  private int pendingIndex;
  final byte[] clickTrackingParams;
  private PlaylistLoadTask pendingTask;

  public OfflineSequencer(Context context, SequencerHost host, EventBus eventBus,
      PlaybackDirector director, Analytics analytics, ConfigProvider configProvider,
      Executor executor, WatchNextLoader loader, OfflineStoreInterface store, String videoId,
      String playlistId, int index, byte[] clickTrackingParams) {
    this(context, host, eventBus, director, analytics, configProvider,
        executor, new SerialExecutor(), loader, store, videoId, playlistId, index,
        clickTrackingParams);
    setStage(SequencerStage.NEW);
  }

  private OfflineSequencer(Context context, SequencerHost host, EventBus eventBus,
      PlaybackDirector director, Analytics analytics, ConfigProvider configProvider,
      Executor executor, Executor serialExecutor, WatchNextLoader loader,
      OfflineStoreInterface store, String videoId, String playlistId, int index,
      byte[] clickTrackingParams) {
    super(host, eventBus, director, analytics, configProvider);
    this.context = Preconditions.checkNotNull(context);
    this.pairSource = Preconditions.checkNotNull(loader);
    this.offlineStore = Preconditions.checkNotNull(store);
    this.executor = Preconditions.checkNotNull(executor);
    this.clickTrackingParams = Preconditions.checkNotNull(clickTrackingParams);
    this.taskExecutor = Preconditions.checkNotNull(serialExecutor);

    Preconditions.checkArgument(index >= 0);

    if (playlistId != null) {
      this.videoId = null;
      this.playlistId = playlistId;
    } else {
      this.videoId = Preconditions.checkNotNull(videoId);
      this.playlistId = null;
    }

    this.pendingIndex = Math.max(index, 0);
    // Starting one before the target makes start() load pendingIndex: an index of 3 gives
    // pendingIndex 3 and index 2.
    this.index = this.pendingIndex - 1;
  }

  public OfflineSequencer(Context context, SequencerHost host, EventBus eventBus,
      PlaybackDirector director, Analytics analytics, ConfigProvider configProvider,
      Executor executor, WatchNextLoader pairSource, OfflineStoreInterface offlineStore,
      OfflineSequencerState sequencerState) {
    super(host, eventBus, director, analytics, configProvider);
    Preconditions.checkNotNull(sequencerState);
    this.context = Preconditions.checkNotNull(context);
    this.pairSource = Preconditions.checkNotNull(pairSource);
    this.offlineStore = Preconditions.checkNotNull(offlineStore);
    this.executor = Preconditions.checkNotNull(executor);
    this.clickTrackingParams = Preconditions.checkNotNull(sequencerState.clickTrackingParams);
    this.taskExecutor = new SerialExecutor();

    this.videoId = sequencerState.videoId;
    this.playlistId = sequencerState.playlistId;
    this.currentPlaybackPair = sequencerState.currentPlaybackPair;
    this.currentWatchNextResponse = sequencerState.currentWatchNextResponse;
    this.index = sequencerState.index;
    this.pendingIndex = sequencerState.pendingIndex;
    this.loop = sequencerState.loop;

    // Replays the stages in order, each one notifying through setStage, so listeners see the same
    // progression a live load would give.
    setStage(SequencerStage.NEW);
    if (currentPlaybackPair != null) {
      setStage(SequencerStage.VIDEO_PLAYBACK_LOADED);
      if (currentWatchNextResponse != null) {
        setStage(SequencerStage.VIDEO_WATCH_LOADED);
      }
    }
  }

  @Override
  protected void setStage(SequencerStage newStage) {
    super.setStage(newStage);
    // Every stage change, whether from tasks or from navigation, is reported to listeners.
    notifyStageChanged();
  }

  @Override
  public PlaybackSequencer.SequencerState saveState() {
    return new OfflineSequencerState(videoId, playlistId, clickTrackingParams,
        currentPlaybackPair, currentWatchNextResponse, index, pendingIndex, loop);
  }

  /** Starts with the start item, as an advance would (index sits one before it). */
  @Override
  public void start() {
    loadIndex(pendingIndex);
  }

  @Override
  public void replay() {
    release();
    super.replay();
    loadIndex(pendingIndex);
  }

  @Override
  public void next() {
    release();
    super.next();
    advanceToNext();
  }

  @Override
  public void previous() {
    release();
    super.previous();
    // With looping on and the list loaded, going back from the first item wraps to the last.
    // Otherwise index - 1 is loaded, and from 0 that hands -1 to the task, which loadVideoAtIndex
    // treats as out of bounds.
    if (loop && index == 0 && (videos != null)) {
      loadIndex(videos.size() - 1);
    } else {
      loadIndex(index - 1);
    }
  }

  @Override
  public void advance() {
    release();
    super.advance();
    advanceToNext();
  }

  private void advanceToNext() {
    // At the last item with looping on, this wraps to 0. Without looping, index + 1 runs past the
    // end: with 3 videos at index 2, pendingIndex clamps to 2 but the task gets 3 and finds no
    // video.
    if (loop && isLastIndex()) {
      loadIndex(0);
    } else {
      loadIndex(index + 1);
    }
  }

  @Override
  public void reload() {
    release();
    super.reload();
    loadIndex(pendingIndex);
  }

  @Override
  public boolean canRetry() {
    return false;
  }

  @Override
  public boolean hasNextVideo() {
    // False until videos is loaded; with 3 videos at index 2 it is false without looping and true
    // with it.
    return videos != null && !videos.isEmpty() && (loop || !isLastIndex());
  }

  @Override
  public boolean hasPrevious() {
    return videos != null && !videos.isEmpty() && (loop || index > 0);
  }

  @Override
  public boolean hasNext() {
    return hasNextVideo();
  }

  @Override
  public void onStateChanged(boolean selected) {
    // nothing to do
  }

  @Override
  public void setLoop(boolean loop) {
    this.loop = loop;
    notifyStageChanged();
  }

  @Override
  public synchronized void release() {
    // Cancelling is only a flag: the task may keep running, but every result runnable it posts
    // checks cancelled and does nothing.
    if (pendingTask != null) {
      pendingTask.cancelled = true;
      pendingTask = null;
    }

    // Falls back to the last loaded stage; these two branches assign stage directly, so unlike
    // setStage they send no notification.
    if (currentPlaybackPair != null) {
      if (currentWatchNextResponse != null) {
        this.stage = SequencerStage.VIDEO_WATCH_LOADED;
      } else {
        this.stage = SequencerStage.VIDEO_PLAYBACK_LOADED;
      }
    } else {
      setStage(SequencerStage.NEW);
    }
  }

  @Override
  public int getIndex() {
    return index;
  }

  @Override
  public int getPendingIndex() {
    return pendingIndex;
  }

  @Override
  void startLoad(int index) {
    // Loads at pendingIndex rather than the argument, with a plain PlaylistLoadTask that fetches
    // the playback pair but no watch-next response.
    pendingTask = new PlaylistLoadTask(this, pendingIndex);
    executor.execute(pendingTask);
  }

  private boolean isLastIndex() {
    // False while videos is null; with an empty list size - 1 is -1, so any index counts as last.
    return videos != null && index >= videos.size() - 1;
  }

  private synchronized void loadIndex(int index) {
    setStage(SequencerStage.VIDEO_LOADING);

    // Clamps to the loaded range, so with 5 videos 7 becomes 4; before the list is loaded only
    // negatives change, and -1 becomes 0.
    pendingIndex = Math.max(0, Math.min(videos != null ? videos.size() - 1 : Integer.MAX_VALUE,
        index));

    // The task gets the unclamped argument, so a value beyond the list makes loadVideoAtIndex
    // return false.
    pendingTask = new WatchNextLoadTask(this, index);
    executor.execute(pendingTask);
  }

  boolean hasPlaylist() {
    return playlistId != null;
  }

  Pair<Playlist, List<Video>> fetchPlaylistData() {
    if (hasPlaylist()) {
      return offlineStore.getPlaylistAndVideos(playlistId);
    } else {
      Video singleton = offlineStore.getVideo(videoId);
      // A video missing from the store yields an empty list, which the load task reports as
      // SEQUENCE_EMPTY.
      List<Video> singletonList = singleton != null
          ? Collections.singletonList(singleton) : Collections.<Video> emptyList();
      return new Pair<Playlist, List<Video>>(null, singletonList);
    }
  }
}
