package com.google.android.apps.youtube.app.ui;

/** Told each time the subscription status of a subscribe helper changes. */
public interface SubscriptionStatusObserver {
  void onSubscriptionStatusChanged(SubscribeHelper.SubscriptionStatus status);
}
