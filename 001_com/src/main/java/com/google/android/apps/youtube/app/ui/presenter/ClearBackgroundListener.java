/*
 * Clears the MainPresenter's background view when clearBackground fires, by setting its background
 * drawable to null. The byte constructor just forwards to the private one.
 */
package com.google.android.apps.youtube.app.ui.presenter;

import com.google.android.apps.youtube.app.uilib.UiLibBaseListener;

final class ClearBackgroundListener extends UiLibBaseListener
{
  final MainPresenter presenter;

  private ClearBackgroundListener(MainPresenter paramMainPresenter)
  {
    this.presenter = paramMainPresenter;
  }

  ClearBackgroundListener(MainPresenter paramMainPresenter, byte paramByte)
  {
    this(paramMainPresenter);
  }

  @Override
  public final void clearBackground()
  {
    this.presenter.backgroundView.setBackgroundDrawable(null);
  }
}
