/*
 * Makes InnertubeItemPresenter instances for list adapters. It holds a context, image client,
 * navigator and menu dialog, and passes the same four to each presenter it builds.
 */
package com.google.android.apps.youtube.app.ui.presenter;

import android.content.Context;

import com.google.android.apps.youtube.app.ui.ActionMenuDialog;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.core.client.UriPingClient;
import com.google.android.apps.youtube.core.navigation.Navigator;

public final class InnertubeItemPresenterFactory
  implements PresenterFactory2
{
  private final ActionMenuDialog actionMenuListener;
  private final Context context;
  private final UriPingClient imageRequester;
  private final Navigator navigator;

	@Override
  public final Presenter createPresenter()
  {
    return new InnertubeItemPresenter(this.context, this.imageRequester, this.navigator, this.actionMenuListener);
  }

  /**
   * All four arguments are null-checked at construction, so createPresenter never passes a null.
   */
  public InnertubeItemPresenterFactory(Context paramContext, UriPingClient paramUriPingClient, Navigator paramNavigator, ActionMenuDialog paramActionMenuDialog)
  {
    this.context = Preconditions.checkNotNull(paramContext);
    this.imageRequester = Preconditions.checkNotNull(paramUriPingClient);
    this.navigator = Preconditions.checkNotNull(paramNavigator);
    this.actionMenuListener = Preconditions.checkNotNull(paramActionMenuDialog);
  }

}
