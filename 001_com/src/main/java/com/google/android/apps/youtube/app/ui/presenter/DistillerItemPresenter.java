/*
 * Abstract base for presenters that show one DistillerItem in a row view the caller supplies. The
 * constructor looks up the row's child views once. Each bindView call then refills those same
 * views from a new item and attaches new click listeners, so one presenter can be rebound as its
 * row is reused. The listeners carry the presenter and the item. They reach the click, action and
 * navigation callbacks through the package-visible fields.
 */
package com.google.android.apps.youtube.app.ui.presenter;

import android.app.Activity;
import android.content.res.Resources;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.youtube.app.ui.SelectorOnTopImageView;
import com.google.android.apps.youtube.app.uilib.PresenterContext;
import com.google.android.apps.youtube.app.uilib.UiLibCallback;
import com.google.android.apps.youtube.app.uilib.UiLibHelper;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.core.client.UriPingClient;
import com.google.android.apps.youtube.common.time.TimeFormatter;
import com.google.android.apps.youtube.datalib.distiller.model.DistillerItem;
import com.google.android.youtube.R;

public abstract class DistillerItemPresenter
    implements Presenter
{
  final PresenterCallback actionHandler;
  final View actionView;
  protected final Activity activity;
  final DistillerPresenterCallback clickHandler;
  private final TextView durationView;
  protected final UriPingClient imageRequester;
  final UiLibCallback navigationHandler;
  protected final Resources resources;
  protected final View rootView;
  private final TextView subtitleView;
  private final SelectorOnTopImageView thumbnailView;
  private final TextView titleView;

  /**
   * Every dependency is null-checked, so a missing one fails here and not later during binding.
   * The layout must contain title, subtitle, duration, thumbnail and action ids, because the casts
   * and later calls assume those views exist.
   */
  protected DistillerItemPresenter(View paramView, Activity paramActivity, UriPingClient paramUriPingClient, DistillerPresenterCallback paramDistillerPresenterCallback, PresenterCallback paramPresenterCallback, UiLibCallback paramUiLibCallback)
  {
    this.rootView = Preconditions.checkNotNull(paramView);
    this.activity = Preconditions.checkNotNull(paramActivity);
    this.imageRequester = Preconditions.checkNotNull(paramUriPingClient);
    this.clickHandler = Preconditions.checkNotNull(paramDistillerPresenterCallback);
    this.actionHandler = Preconditions.checkNotNull(paramPresenterCallback);
    this.navigationHandler = Preconditions.checkNotNull(paramUiLibCallback);
    this.resources = paramActivity.getResources();
    this.titleView = ((TextView)paramView.findViewById(R.id.title));
    this.subtitleView = ((TextView)paramView.findViewById(R.id.subtitle));
    this.durationView = ((TextView)paramView.findViewById(R.id.duration));
    this.thumbnailView = ((SelectorOnTopImageView)paramView.findViewById(R.id.thumbnail));
    this.actionView = paramView.findViewById(R.id.action);
  }

  public View bindView(PresenterContext paramPresenterContext, final DistillerItem paramDistillerItem)
  {
    this.titleView.setText(paramDistillerItem.getTitle());
    this.subtitleView.setText(paramDistillerItem.getSubtitle());
    this.durationView.setText(TimeFormatter.formatDuration(paramDistillerItem.getDuration(), 3));

    // The action control is shown only for items that have an action. Clearing the listener in the
    // hidden case stops a reused row from firing the previous item's action.
    if (paramDistillerItem.hasAction())
    {
      this.actionView.setVisibility(View.VISIBLE);
      this.actionView.setOnClickListener(new ActionClickListener(this, paramDistillerItem));
    }
    else
    {
      this.actionView.setVisibility(View.GONE);
      this.actionView.setOnClickListener(null);
    }
    // Each bind installs fresh listeners bound to this item, replacing the ones from any earlier
    // bind of the same views.
    this.rootView.setOnClickListener(new SecondaryClickListener(this, paramDistillerItem));
    // The old bitmap is dropped first, so a reused row doesn't show the previous item's thumbnail
    // while the new one loads.
    this.thumbnailView.setImageBitmap(null);
    this.thumbnailView.setOnClickListener(new ThumbnailClickListener(this, paramDistillerItem));
    // The thumbnail URI is requested at the size given by the thumbnail_size dimension. It is
    // stored as the view's tag to record which image this bind asked for.
    Uri localUri = paramDistillerItem.getThumbnailUri(this.resources.getDimensionPixelSize(R.dimen.thumbnail_size));
    this.thumbnailView.setTag(localUri);
    UiLibHelper.loadImage(this.activity, this.imageRequester, localUri, this.thumbnailView, null);
    return this.rootView;
  }
}
