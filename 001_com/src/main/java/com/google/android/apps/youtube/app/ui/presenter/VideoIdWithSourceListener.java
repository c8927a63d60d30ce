/*
 * Item callback that plays a selected Video by id, passing the MainPresenter's source along, with
 * no check on the player session.
 */
package com.google.android.apps.youtube.app.ui.presenter;

import com.google.android.apps.youtube.app.ui.ItemCallback;
import com.google.android.apps.youtube.datalib.model.gdata.Video;

final class VideoIdWithSourceListener
  implements ItemCallback
{
  final MainPresenter presenter;

  VideoIdWithSourceListener(MainPresenter paramMainPresenter)
  {
    this.presenter = paramMainPresenter;
  }

  @Override
  public final void onSelected(Object paramObject)
  {
    Video localVideo = (Video)paramObject;
    // The selection is cast to Video, so a non-Video object throws here. The source is read from
    // the presenter at selection time.
    this.presenter.playerController.play(this.presenter.source, localVideo.id, null);
  }
}
