package com.google.android.apps.youtube.app.ui;

import android.net.Uri;

/** Told when the viewer subscribed to or unsubscribed from a channel, by its profile's address. */
public interface SubscribeListener {
  void onSubscriptionChanged(Uri profileUri);
}
