/*
 * Binds a SubscriptionItem to a subscribe button view. It hides the view for a missing or disabled
 * item. When the item's video ID differs from the last one, it shows a progress bar and requests a
 * user profile through the GData client, whose result goes to a ProfileCallback through an
 * image-loader callback. A SubscribeHelper built with a SubscriptionStatusListener handles
 * subscription work, and updateStatus turns a status into label text, colour, clickability and
 * alpha. The view, label and progress bar are looked up once and reused on every bind.
 */
package com.google.android.apps.youtube.app.ui.presenter;

import android.app.Activity;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.apps.youtube.app.ui.SubscribeHelper;
import com.google.android.apps.youtube.app.ui.SubscribeListener;
import com.google.android.apps.youtube.app.uilib.PresenterContext;
import com.google.android.apps.youtube.common.callback.Callback;
import com.google.android.apps.youtube.common.callback.ImageLoaders;
import com.google.android.apps.youtube.common.event.EventBus;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.core.Analytics;
import com.google.android.apps.youtube.core.ConfigProvider;
import com.google.android.apps.youtube.core.client.GDataClient;
import com.google.android.apps.youtube.core.identity.AccountProvider;
import com.google.android.apps.youtube.core.identity.IdentityManager;
import com.google.android.apps.youtube.core.identity.UserProfile;
import com.google.android.apps.youtube.core.utils.ToastUtil;
import com.google.android.apps.youtube.datalib.innertube.model.SubscriptionItem;
import com.google.android.youtube.R;

/**
 * Presenter for a subscribe button. A progress bar is shown while the subscription status is
 * loading or changing, and the button is dimmed when it is not enabled.
 */
public final class SubscribePresenter implements Presenter {

  private final Activity activity;
  private final Callback imageLoader;
  /**
   * This is the alpha applied to the settled states when the button is not enabled.
   */
  private final float disabledAlpha;
  private final TextView label;
  private final GDataClient subscriptionClient;
  private final ProgressBar progressBar;
  private final Resources resources;
  final SubscribeHelper subscribeHelper;
  final SubscribeListener listener;
  /**
   * Set to null when a new video is bound, so nothing from the previous video is kept.
   */
  SubscribeHelper.SubscriptionStatus status;
  UserProfile userProfile;
  /**
   * The last bound video ID; it prevents a repeated profile request for the same ID.
   */
  String videoId;
  final View view;

  @Override
  public View createView(PresenterContext presenterContext, Object model) {
    return bindSubscription((SubscriptionItem) model);
  }

  public SubscribePresenter(Activity activity, Analytics analytics, IdentityManager identityManager,
      AccountProvider accountProvider, ConfigProvider configProvider,
      GDataClient subscriptionClient, EventBus dispatcher, SubscribeListener listener, View view) {
    this.activity = Preconditions.checkNotNull(activity);
    this.subscriptionClient = Preconditions.checkNotNull(subscriptionClient);
    this.view = Preconditions.checkNotNull(view);
    // The listener is not null-checked, unlike activity, subscriptionClient and view.
    this.listener = listener;
    this.progressBar = (ProgressBar) view.findViewById(R.id.subscribe_progress);
    this.label = (TextView) view.findViewById(R.id.subscribe_label);
    this.resources = activity.getResources();
    // With base and pbase of 1, a resource of 40% or 40%p gives 0.4.
    this.disabledAlpha = this.resources.getFraction(R.fraction.subscribe_disabled_alpha, 1, 1);
    this.imageLoader = ImageLoaders.create(activity, new ProfileCallback(this, (byte) 0));
    activity.getApplication();
    this.subscribeHelper = new SubscribeHelper(activity, analytics, identityManager,
        accountProvider, subscriptionClient, configProvider, dispatcher,
        new SubscriptionStatusListener(this, (byte) 0));
    // The click listener is set once for the life of the view.
    view.setOnClickListener(new SubscribeClickListener(this));
  }

  public View bindSubscription(SubscriptionItem subscriptionItem) {
    // Hiding leaves videoId unchanged, so enabling the same video again later does not refetch.
    if (subscriptionItem == null || !subscriptionItem.isEnabled()) {
      this.view.setVisibility(View.GONE);
    } else {
      this.view.setVisibility(View.VISIBLE);
      // TextUtils.equals treats two nulls as equal. On a new video the spinner shows and the
      // label turns INVISIBLE, keeping its space.
      if (!TextUtils.equals(this.videoId, subscriptionItem.getVideoId())) {
        this.progressBar.setVisibility(View.VISIBLE);
        this.label.setVisibility(View.INVISIBLE);
        this.videoId = subscriptionItem.getVideoId();
        this.status = null;
        // A video ID "abc" produces the request path "users/abc".
        this.subscriptionClient.requestUserProfile(Uri.parse("users/" + this.videoId),
            this.imageLoader);
      }
    }
    return this.view;
  }

  public void updateStatus(SubscribeHelper.SubscriptionStatus status, boolean enable) {
    float alpha = enable ? 1.0f : this.disabledAlpha;
    // The status must be non-null, because a switch on a null enum throws NullPointerException.
    switch (status) {
      case SUBSCRIBED:
        this.view.setClickable(true);
        ToastUtil.setAlpha(this.view, alpha);
        this.label.setText(R.string.subscribed);
        this.label.setTextColor(this.resources.getColor(R.color.subscribed_text));
        this.label.setVisibility(View.VISIBLE);
        this.progressBar.setVisibility(View.GONE);
        return;
      // ERROR is shown exactly like NOT_SUBSCRIBED, so the button is clickable again.
      case NOT_SUBSCRIBED:
      case ERROR:
        this.view.setClickable(true);
        ToastUtil.setAlpha(this.view, alpha);
        this.label.setText(R.string.subscribe);
        this.label.setTextColor(this.resources.getColor(R.color.subscribe_text));
        this.label.setVisibility(View.VISIBLE);
        this.progressBar.setVisibility(View.GONE);
        return;
      case WORKING:
        // The view is not clickable while working, so its click listener cannot fire mid-change;
        // opacity is always full here.
        this.view.setClickable(false);
        ToastUtil.setAlpha(this.view, 1.0f);
        this.progressBar.setVisibility(View.VISIBLE);
        this.label.setVisibility(View.GONE);
        return;
      // Any other status leaves the view as it was.
      default:
        return;
    }
  }
}
