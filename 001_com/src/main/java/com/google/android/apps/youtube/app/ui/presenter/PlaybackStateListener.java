/*
 * Playback callback that restarts a fixed video through the MainPresenter's player controller.
 * When onPlay fires, it plays the video id captured at construction, using the presenter's current
 * source. Errors and start events are ignored.
 */
package com.google.android.apps.youtube.app.ui.presenter;

import com.google.android.apps.youtube.core.player.PlaybackListener;
import com.google.android.apps.youtube.core.player.event.PlaybackServiceException;

final class PlaybackStateListener
  implements PlaybackListener
{
  final MainPresenter presenter;
  private final String videoId;

  PlaybackStateListener(MainPresenter paramMainPresenter, String paramString, byte paramByte)
  {
    this(paramMainPresenter, paramString);
  }

  private PlaybackStateListener(MainPresenter paramMainPresenter, String paramString)
  {
    this.presenter = paramMainPresenter;
    this.videoId = paramString;
  }

  @Override
  public final void onError(PlaybackServiceException paramPlaybackServiceException)
  {
  }

  @Override
  public final void onPlay()
  {
    // The presenter's source is read at call time, not captured, so it uses whatever source the
    // presenter holds when play fires.
    this.presenter.playerController.playVideo(this.presenter.source, this.videoId, null);
  }

  @Override
  public final void onStart()
  {
  }
}
