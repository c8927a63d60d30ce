/*
 * Renders a ChannelItem into a channel row with a title, an avatar, an optional subtitle and a
 * subscribe button. The constructor inflates the layout once, looks up its child views, hands the
 * subscribe button to a SubscribePresenter and attaches the root to the PresenterView, so each
 * instance owns one row that is rebound for every item. Both bind and createView cast their
 * argument to ChannelItem and take the same bindChannel path, which returns the view produced by
 * the PresenterView.
 */
package com.google.android.apps.youtube.app.ui.presenter;

import android.app.Activity;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.youtube.app.ui.SubscribeListener;
import com.google.android.apps.youtube.app.ui.ThumbnailLoader;
import com.google.android.apps.youtube.app.uilib.PresenterContext;
import com.google.android.apps.youtube.common.events.EventBus;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.core.Analytics;
import com.google.android.apps.youtube.core.ConfigProvider;
import com.google.android.apps.youtube.core.client.GDataClient;
import com.google.android.apps.youtube.core.client.UriPingClient;
import com.google.android.apps.youtube.core.identity.AccountProvider;
import com.google.android.apps.youtube.core.identity.IdentityManager;
import com.google.android.apps.youtube.core.navigation.Navigator;
import com.google.android.apps.youtube.datalib.innertube.model.ChannelItem;
import com.google.android.apps.youtube.datalib.innertube.model.InnertubeItemBase;
import com.google.android.youtube.R;

public final class ChannelPresenter extends BasePresenter {
  private final Resources resources;
  private final LinearLayout rootLayout;
  private final PresenterView viewHolder;
  private final TextView subtitleView;
  private final TextView titleView;
  private final ThumbnailLoader thumbnailPresenter;
  private final View subscribeView;
  private final SubscribePresenter subscribePresenter;

  public ChannelPresenter(Activity activity, PresenterView viewHolder, Analytics analytics,
      IdentityManager identityManager, AccountProvider accountProvider, UriPingClient client,
      GDataClient gDataClient, EventBus eventBus, ConfigProvider configProvider,
      Navigator navigator, SubscribeListener callback) {
    super(navigator, viewHolder);
    Preconditions.checkNotNull(activity);
    this.viewHolder = Preconditions.checkNotNull(viewHolder);
    this.resources = activity.getResources();
    // The layout is inflated with a null parent, so layout params from a container are not applied
    // here; the PresenterView receives the root at the end of the constructor.
    this.rootLayout = (LinearLayout) LayoutInflater.from(activity)
        .inflate(R.layout.channel_item, null);
    this.thumbnailPresenter = new ThumbnailLoader(client,
        (ImageView) this.rootLayout.findViewById(R.id.channel_avatar));
    this.titleView = (TextView) this.rootLayout.findViewById(R.id.channel_title);
    this.subtitleView = (TextView) this.rootLayout.findViewById(R.id.channel_subtitle);
    this.subscribeView = this.rootLayout.findViewById(R.id.subscribe_button);
    this.subscribePresenter = new SubscribePresenter(activity, analytics, identityManager,
        accountProvider, configProvider, gDataClient, eventBus, callback, this.subscribeView);
    viewHolder.attachView(this.rootLayout);
  }

  private View bindChannel(PresenterContext container, ChannelItem channelItem) {
    // The base class binding runs before this row's own views are filled.
    super.bind(container, channelItem);
    this.titleView.setText(channelItem.getTitle());
    // Items without thumbnail images show the bundled default avatar and load nothing.
    if (channelItem.getThumbnail().hasImages()) {
      this.thumbnailPresenter.setAd(channelItem.getThumbnail());
    } else {
      this.thumbnailPresenter.getImageView().setImageResource(R.drawable.default_avatar);
    }
    // The row is enabled only when the item has a navigation endpoint, so items with a null
    // endpoint render disabled.
    this.rootLayout.setEnabled(channelItem.getNavigationEndpoint() != null);
    // The row is reused, so subtitle visibility is reset on every bind: visible with text when
    // present, GONE otherwise.
    if (channelItem.getSubtitle() != null) {
      this.subtitleView.setVisibility(View.VISIBLE);
      this.subtitleView.setText(channelItem.getSubtitle());
    } else {
      this.subtitleView.setVisibility(View.GONE);
    }
    this.subscribePresenter.bindSubscription(channelItem.getSubscription());
    return this.viewHolder.createView(container);
  }

  @Override
  public final View bind(PresenterContext container, InnertubeItemBase innertubeItemBase) {
    // An item that is not a ChannelItem throws ClassCastException here.
    return bindChannel(container, (ChannelItem) innertubeItemBase);
  }

  @Override
  public final View createView(PresenterContext container, Object obj) {
    return bindChannel(container, (ChannelItem) obj);
  }
}
