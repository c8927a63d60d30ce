/*
 * Plays a playlist fetched page by page from a GData request, growing an array of video ids as
 * pages arrive. Selecting an index past the loaded ids calls requestNextPage. PageLoadCallback
 * then appends the page and keeps requesting while the target is still out of range. After that it
 * calls loadCurrentVideo, which hands the id to the playback loader. Page replies arrive through a
 * Handler made on the constructing thread, and release() cancels any request still pending.
 */
package com.google.android.apps.youtube.core.player.sequencer;

import android.os.Handler;

import com.google.android.apps.youtube.common.async.CancelableCallback;
import com.google.android.apps.youtube.common.async.HandlerCallback;
import com.google.android.apps.youtube.common.eventbus.EventBus;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.core.Analytics;
import com.google.android.apps.youtube.core.ConfigProvider;
import com.google.android.apps.youtube.core.async.GDataRequest;
import com.google.android.apps.youtube.core.async.RequestHandle;
import com.google.android.apps.youtube.core.player.PlaybackDirector;
import com.google.android.apps.youtube.core.player.event.SequenceEndedEvent;
import com.google.android.apps.youtube.core.player.playback.PlaybackLoader;
import com.google.android.apps.youtube.core.player.state.GDataPlaylistSequencerState;

import java.util.Collections;

public final class GDataPlaylistSequencer extends SequencerBase {

  /**
   * Shared empty array, passed as click-tracking params to the base class and to the playback
   * loader.
   */
  private static final byte[] EMPTY_BYTES = new byte[0];

  private final PageLoadCallback pageCallback;

  private final RequestHandle requestService;

  private final Handler handler;
  CancelableCallback pendingRequest;
  GDataRequest nextPageRequest;

  public GDataPlaylistSequencer(SequencerHost host, EventBus eventBus, PlaybackDirector director,
      Analytics analytics, PlaybackLoader playbackLoader, RequestHandle requestHandle,
      ConfigProvider configProvider, GDataRequest playlistRequest, int startIndex) {
    // Starts with no ids; nextPageRequest holds the first page request until a page reply replaces
    // or clears it.
    super(host, eventBus, director, analytics, playbackLoader, configProvider, Collections
        .<String>emptyList(), startIndex, EMPTY_BYTES);
    this.requestService = Preconditions.checkNotNull(requestHandle);
    this.nextPageRequest = playlistRequest;

    // new Handler() binds to the calling thread's Looper, so page replies run there; construction
    // needs a thread with a Looper.
    handler = new Handler();
    pageCallback = new PageLoadCallback(this);

    setStage(SequencerStage.NEW);
  }

  @Override
  public PlaybackSequencer.SequencerState saveState() {
    return new GDataPlaylistSequencerState(videoIds, playlistId, index, pendingIndex,
        clickTrackingParams, nextPageRequest, loop);
  }

  @Override
  public void release() {
    super.release();

    if (pendingRequest != null) {
      pendingRequest.cancel();
      pendingRequest = null;
    }
  }

  @Override
  protected boolean isEndOfSequence() {
    // True only at the last loaded id with no pages left; with no ids loaded, length - 1 is -1, so
    // any index of -1 or more counts.
    return index >= videoIds.length - 1 && nextPageRequest == null;
  }

  @Override
  protected int clampIndex(int clampIndex) {
    if (requestService != null) {
      // While more pages exist the upper bound is Integer.MAX_VALUE, so an index past the loaded
      // ids survives: with 10 ids and a next page, 15 stays 15; without one it becomes 9.
      return Math.max(0, Math.min(clampIndex,
          nextPageRequest == null ? videoIds.length - 1 : Integer.MAX_VALUE));
    } else {
      return Math.max(0, clampIndex);
    }
  }

  @Override
  protected void selectIndex(int newIndex) {
    pendingIndex = clampIndex(newIndex);

    // A negative request only sets pendingIndex to 0 and loads nothing; the branches below test
    // newIndex, not the clamped value.
    if (newIndex >= 0) {
      setStage(SequencerStage.VIDEO_LOADING);

      if (newIndex < videoIds.length) {
        loadCurrentVideo();
      } else if (nextPageRequest != null) {
        requestNextPage();
      } else if (videoIds.length == 0) {
        index = pendingIndex;
        setStage(SequencerStage.SEQUENCE_EMPTY);
      } else {
        eventBus.post(new SequenceEndedEvent());
      }
    }
  }

  void requestNextPage() {
    // The CancelableCallback wrapper is what release() cancels, so a reply still in flight never
    // reaches pageCallback.
    pendingRequest = CancelableCallback.create(pageCallback);
    requestService.request(nextPageRequest, HandlerCallback.create(handler, pendingRequest));
  }

  void loadCurrentVideo() {
    Preconditions.checkState(pendingIndex >= 0);
    if (pendingIndex < videoIds.length) {
      loadCallback = CancelableCallback.create(new VideoLoadCallback(this));
      playbackLoader.loadPlaybackAsync(videoIds[pendingIndex], EMPTY_BYTES, "", -1, -1,
          loadCallback);
    } else {
      setStage(SequencerStage.SEQUENCE_EMPTY);
    }
  }

}
