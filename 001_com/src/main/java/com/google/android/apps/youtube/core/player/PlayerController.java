package com.google.android.apps.youtube.core.player;

import android.os.Handler;
import android.os.Looper;

import com.google.android.apps.youtube.common.async.Callback;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.common.lazy.LazyProvider;
import com.google.android.apps.youtube.core.player.Director.VideoStage;
import com.google.android.apps.youtube.core.player.event.PlaybackServiceException;
import com.google.android.apps.youtube.core.player.playback.PlaybackLoader;
import com.google.android.apps.youtube.datalib.innertube.PlayerRequest;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's player as requests see it: each player request gets the ad tag of the app and the
 * rank of the playback in this session (0 for the first). Listeners of the player register here;
 * the {@link PlaybackListener}s among them hear of each video played through it.
 */
public class PlayerController {

  private final String adTag;
  private final List<Object> listeners = new CopyOnWriteArrayList<Object>();
  private final LazyProvider playbackLoader;
  private final PlaybackDirector director;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private int playbackRank;

  /** playbackLoader gives the app's {@link PlaybackLoader} (it is made with this controller). */
  public PlayerController(String adTag, LazyProvider playbackLoader, PlaybackDirector director) {
    this.adTag = Preconditions.checkNotEmpty(adTag);
    this.playbackLoader = Preconditions.checkNotNull(playbackLoader);
    this.director = Preconditions.checkNotNull(director);
  }

  public void play(String videoId) {
    play(null, videoId, null);
  }

  public void playVideo(String feature, String videoId, byte[] clickTrackingParams) {
    play(feature, videoId, clickTrackingParams);
  }

  /**
   * Plays the video (feature names where it was picked): the listeners hear onStart, its playback
   * pair is loaded, then the director plays it and they hear onPlay, or onError if it could not be
   * loaded (on the main thread).
   */
  public void play(String feature, String videoId, byte[] clickTrackingParams) {
    for (Object listener : listeners) {
      if (listener instanceof PlaybackListener) {
        ((PlaybackListener) listener).onStart();
      }
    }
    ((PlaybackLoader) playbackLoader.get()).loadPlaybackAsync(videoId,
        clickTrackingParams == null ? new byte[0] : clickTrackingParams, "", -1, -1,
        new Callback() {
          @Override public void onResponse(Object request, Object pair) {
            tellListeners(null);
          }

          @Override public void onError(Object request, Exception exception) {
            tellListeners(new PlaybackServiceException(
                PlaybackServiceException.ErrorReason.REQUEST_FAILED, true, null, exception));
          }
        });
  }

  private void tellListeners(final PlaybackServiceException error) {
    handler.post(new Runnable() {
      @Override public void run() {
        if (error == null) {
          director.setVideoStage(VideoStage.PLAYBACK_LOADED, null);
          director.setVideoStage(VideoStage.MEDIA_PLAYING_VIDEO, null);
        }
        for (Object listener : listeners) {
          if (listener instanceof PlaybackListener && error == null) {
            ((PlaybackListener) listener).onPlay();
          } else if (listener instanceof PlaybackListener) {
            ((PlaybackListener) listener).onError(error);
          }
        }
      }
    });
  }

  public void addListener(Object listener) {
    listeners.add(Preconditions.checkNotNull(listener));
  }

  public void removeListener(Object listener) {
    listeners.remove(listener);
  }

  public List<Object> getListeners() {
    return listeners;
  }

  public synchronized void updatePlayerRequest(PlayerRequest request) {
    request.setAdTag(adTag).setAdSupported(true).setPlaybackRank(playbackRank++);
  }
}
