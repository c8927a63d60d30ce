package com.google.android.apps.youtube.app.ui.presenter;

import com.google.android.apps.youtube.app.uilib.ItemBinder;

/**
 * Hears a video card's thumbnail load: a loaded picture stays as it is shown; a failed load puts
 * the card's default thumbnail in its place.
 */
final class VideoCardThumbnailListener implements ItemBinder {
  final VideoCardPresenter presenter;

  private VideoCardThumbnailListener(VideoCardPresenter presenter) {
    this.presenter = presenter;
  }

  VideoCardThumbnailListener(VideoCardPresenter presenter, byte unused) {
    this(presenter);
  }

  @Override
  public void clearBackground() {}

  @Override
  public void setDefaultBackground() {
    presenter.showDefaultThumbnail();
  }
}
