/*
 * Item callback that starts playback of a selected Video by its id, only while the MainPresenter
 * has a player session.
 */
package com.google.android.apps.youtube.app.ui.presenter;

import com.google.android.apps.youtube.app.ui.ItemCallback;
import com.google.android.apps.youtube.datalib.model.gdata.Video;

final class VideoIdListener
  implements ItemCallback
{
  final MainPresenter presenter;

  VideoIdListener(MainPresenter paramMainPresenter)
  {
    this.presenter = paramMainPresenter;
  }

  @Override
  public final void onSelected(Object paramObject)
  {
    // The cast throws ClassCastException if anything other than a Video is selected. With a null
    // playerSession the selection is dropped.
    Video localVideo = (Video)paramObject;
    if (this.presenter.playerSession != null)
      this.presenter.playerController.play(localVideo.id);
  }
}
