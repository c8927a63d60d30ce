/*
 * Load callback for a ThumbnailCardPresenter that toggles the background of the thumbnail image
 * view. clearBackground removes the background, and setDefaultBackground restores the
 * thumbnail_background drawable. It reaches the image view through the presenter's package-visible
 * thumbnailLoader field.
 */
package com.google.android.apps.youtube.app.ui.presenter.a;

import com.google.android.apps.youtube.app.uilib.UiLibBaseListener;
import com.google.android.youtube.R;

final class BackgroundToggleListener extends UiLibBaseListener
{
  final ThumbnailCardPresenter presenter;

  private BackgroundToggleListener(ThumbnailCardPresenter presenter)
  {
    this.presenter = presenter;
  }

  BackgroundToggleListener(ThumbnailCardPresenter presenter, byte unused)
  {
    this(presenter);
  }

  @Override
  public final void clearBackground()
  {
    presenter.thumbnailLoader.getImageView().setBackgroundDrawable(null);
  }

  @Override
  public final void setDefaultBackground()
  {
    presenter.thumbnailLoader.getImageView().setBackgroundResource(R.drawable.thumbnail_background);
  }
}
