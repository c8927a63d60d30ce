/*
 * Observer that refreshes a SubscribePresenter when subscription status changes and reports actual
 * transitions to the presenter's listener.
 */
package com.google.android.apps.youtube.app.ui.presenter;

import android.text.TextUtils;

import com.google.android.apps.youtube.app.ui.SubscribeHelper.SubscriptionStatus;
import com.google.android.apps.youtube.app.ui.SubscriptionStatusObserver;

final class SubscriptionStatusListener implements SubscriptionStatusObserver {
  final SubscribePresenter presenter;

  private SubscriptionStatusListener(SubscribePresenter presenter) {
    this.presenter = presenter;
  }

  // Package-visible entry point for the private constructor.
  SubscriptionStatusListener(SubscribePresenter presenter, byte ignored) {
    this(presenter);
  }

  @Override
  public final void onSubscriptionStatusChanged(SubscriptionStatus status) {
    // Only changes for the channel in presenter.videoId are handled; events for other channels are
    // ignored.
    if (TextUtils.equals(presenter.subscribeHelper.getChannelId(), presenter.videoId)) {
      presenter.updateStatus(presenter.subscribeHelper.getSubscriptionStatus(),
          presenter.subscribeHelper.getSubscriberCount());
      // The listener is told only when the new status differs from the one saved when the button
      // was tapped. SUBSCRIBED reports the helper's profile uri, NOT_SUBSCRIBED reports the loaded
      // profile's uri, and any other status reports nothing.
      if (status != presenter.status) {
        if (status == SubscriptionStatus.SUBSCRIBED) {
          presenter.listener.onSubscriptionChanged(presenter.subscribeHelper.getProfileUri());
        } else if (status == SubscriptionStatus.NOT_SUBSCRIBED) {
          presenter.listener.onSubscriptionChanged(presenter.userProfile.uri);
        }
      }
    }
  }
}
