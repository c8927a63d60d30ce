/*
 * Tracks two positions: pendingIndex is the video being loaded, and index is the last one whose
 * load finished or failed. Navigation works out a target from index, and startLoad releases any
 * running load before handing the target to the subclass's selectIndex. Every setStage call also
 * posts the stage on the event bus.
 */
package com.google.android.apps.youtube.core.player.sequencer;

import com.google.android.apps.youtube.common.async.CancelableCallback;
import com.google.android.apps.youtube.common.eventbus.EventBus;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.core.Analytics;
import com.google.android.apps.youtube.core.ConfigProvider;
import com.google.android.apps.youtube.core.player.PlaybackDirector;
import com.google.android.apps.youtube.core.player.playback.PlaybackLoader;

import java.util.List;

/**
 * A sequencer over a list of video ids, each loaded through the playback loader when it becomes
 * current. Subclasses say where the sequence ends and how an index is selected.
 */
public abstract class SequencerBase extends PlaybackSequencer {

  final PlaybackLoader playbackLoader;
  String[] videoIds;
  String playlistId;
  volatile int index;
  volatile int pendingIndex;
  final byte[] clickTrackingParams;
  CancelableCallback loadCallback;

  SequencerBase(SequencerHost host, EventBus eventBus, PlaybackDirector director,
      Analytics analytics, PlaybackLoader playbackLoader, ConfigProvider configProvider,
      List<String> videoIds, int startIndex, byte[] clickTrackingParams) {
    super(host, eventBus, director, analytics, configProvider);
    this.playbackLoader = Preconditions.checkNotNull(playbackLoader);
    this.videoIds = videoIds.toArray(new String[videoIds.size()]);
    this.clickTrackingParams = Preconditions.checkNotNull(clickTrackingParams);
    // A negative start is raised to 0, so startIndex -3 gives index 0 and pendingIndex 0; the
    // upper bound is left to the subclass when the load starts.
    this.pendingIndex = Math.max(0, startIndex);
    this.index = this.pendingIndex;
  }

  /** Whether the current video is the last of the sequence. */
  protected abstract boolean isEndOfSequence();

  /** The index brought into the range the sequence can reach. */
  protected abstract int clampIndex(int index);

  /** Makes the index pending and starts loading it. */
  protected abstract void selectIndex(int index);

  @Override
  protected void setStage(SequencerStage newStage) {
    super.setStage(newStage);
    notifyStageChanged();
  }

  @Override
  void startLoad(int index) {
    // Cancels and drops the earlier load's callback before selectIndex sets up the new one.
    release();
    selectIndex(index);
  }

  @Override
  public void replay() {
    super.replay();
    startLoad(index);
  }

  @Override
  public void next() {
    super.next();
    // Wraps to 0 only when looping at the last video; otherwise asks for index + 1. In
    // VideoIdsSequencer, 3 ids at index 2 without loop gives 3, which is clamped back to 2.
    startLoad(loop && isEndOfSequence() ? 0 : index + 1);
  }

  @Override
  public void previous() {
    super.previous();
    // Wraps to the last id only when looping at 0; otherwise index - 1 may be -1, which the
    // subclass must bound.
    startLoad(loop && index == 0 ? videoIds.length - 1 : index - 1);
  }

  @Override
  public void advance() {
    super.advance();
    startLoad(loop && isEndOfSequence() ? 0 : index + 1);
  }

  @Override
  public void reload() {
    super.reload();
    // Targets pendingIndex rather than index, so the selection that failed or was cut off is
    // loaded again.
    startLoad(pendingIndex);
  }

  @Override
  public boolean canRetry() {
    return true;
  }

  @Override
  public boolean hasNextVideo() {
    return loop || !isEndOfSequence();
  }

  @Override
  public boolean hasNext() {
    return hasNextVideo();
  }

  @Override
  public boolean hasPrevious() {
    return videoIds.length > 0 && (loop || index > 0);
  }

  @Override
  public void onStateChanged(boolean selected) {
  }

  @Override
  public void setLoop(boolean loop) {
    this.loop = loop;
    // Reposts the unchanged stage, because loop changes what hasNext and hasPrevious report.
    notifyStageChanged();
  }

  @Override
  public void release() {
    if (loadCallback != null) {
      loadCallback.cancel();
      loadCallback = null;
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
}
