/*
 * Inflates one channel row in the constructor and rebinds that same view for each ChannelItem:
 * title and subtitle text, an avatar through one ThumbnailLoader, an optional banner through a
 * second, and a subscribe button run by a SubscribePresenter. The presenter is also the avatar
 * loader's ImageLoadCallback, so a failed avatar load swaps in the default avatar, while start and
 * success need no action. Every createView call returns the same root view, so one instance can
 * back only one visible row at a time.
 */
package com.google.android.apps.youtube.app.ui.presenter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.youtube.app.ui.SubscribeListener;
import com.google.android.apps.youtube.app.ui.ThumbnailLoader;
import com.google.android.apps.youtube.app.uilib.ImageLoadCallback;
import com.google.android.apps.youtube.app.uilib.PresenterContext;
import com.google.android.apps.youtube.common.event.EventBus;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.core.Analytics;
import com.google.android.apps.youtube.core.ConfigProvider;
import com.google.android.apps.youtube.core.client.GDataClient;
import com.google.android.apps.youtube.core.client.UriPingClient;
import com.google.android.apps.youtube.core.identity.AccountProvider;
import com.google.android.apps.youtube.core.identity.IdentityManager;
import com.google.android.apps.youtube.datalib.innertube.model.ChannelItem;
import com.google.android.apps.youtube.datalib.innertube.model.NavigationEndpoint;
import com.google.android.youtube.R;

public final class ChannelItemPresenter implements Presenter, ImageLoadCallback {
 private final TextView titleView;
 private final ThumbnailLoader secondaryThumbnail;
 private final TextView subtitleView;
 private final View secondaryView;
 private final ThumbnailLoader primaryThumbnail;
 private final SubscribePresenter subscribePresenter;
 private final View rootView;

 public ChannelItemPresenter(Activity ctx, Analytics an, IdentityManager im, AccountProvider ap, UriPingClient uri, GDataClient gdata, EventBus eb, ConfigProvider cp, SubscribeListener lss) {
 Preconditions.checkNotNull(ctx);
 // Inflated with a null parent, so the XML root's layout parameters only take effect once a
 // container adds this view.
 this.rootView = LayoutInflater.from(ctx).inflate(R.layout.channel_item, null);
 this.secondaryView = this.rootView.findViewById(R.id.channel_banner_frame);
 ImageView i = (ImageView)this.rootView.findViewById(R.id.channel_avatar);
 this.primaryThumbnail = new ThumbnailLoader(uri, i);
 ImageView b1 = (ImageView)this.rootView.findViewById(R.id.channel_banner);
 this.secondaryThumbnail = new ThumbnailLoader(uri, b1);
 this.titleView = (TextView)this.rootView.findViewById(R.id.channel_title);
 this.subtitleView = (TextView)this.rootView.findViewById(R.id.channel_subtitle);
 // The subscribe button's state belongs to the SubscribePresenter; bindView only hands it each
 // item's subscription.
 this.subscribePresenter = new SubscribePresenter(ctx, an, im, ap, cp, gdata, eb, lss, this.rootView.findViewById(R.id.subscribe_button));
 }

 @Override
 public final void onLoadFailed() {
 this.showPlaceholder();
 }

 /**
  * Also used when an item has no avatar images, so a reused row never keeps the previous channel's
  * avatar.
  */
 private void showPlaceholder() {
 this.primaryThumbnail.getImageView().setImageResource(R.drawable.default_avatar);
 }

 @Override
 public final void onLoadSucceeded() {
 }

 @Override
 public final View createView(PresenterContext ctx, Object o) {
 // Any model that is not a ChannelItem throws ClassCastException here; the presenter context is
 // not used.
 return this.bindView((ChannelItem)o);
 }

 @Override
 public final void onLoadStarted() {
 }

 public final View bindView(ChannelItem item) {
 this.titleView.setText(item.getTitle());
 this.subtitleView.setText(item.getSubtitle());
 NavigationEndpoint ad = item.getThumbnail();
 if(ad.hasImages()) {
 // Passing this as the callback routes a failed load to onLoadFailed, which falls back to the
 // placeholder.
 this.primaryThumbnail.setAdWithCallback(ad, this);
 } else {
 this.showPlaceholder();
 }

 NavigationEndpoint ad1 = item.getSecondaryThumbnail();
 // GONE rather than INVISIBLE, so a channel without a banner takes no space for it; the banner
 // loader has no callback, so a failed banner load gets no placeholder.
 if(ad1.hasImages()) {
 this.secondaryThumbnail.setAd(ad1);
 this.secondaryView.setVisibility(View.VISIBLE);
 } else {
 this.secondaryView.setVisibility(View.GONE);
 }

 this.subscribePresenter.bindSubscription(item.getSubscription());
 return this.rootView;
 }
}
