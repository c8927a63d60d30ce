/*
 * Reloads the factory's subscriptions from a fetched page, then refreshes the subscription views
 * on both success and error.
 */
package com.google.android.apps.youtube.app.adapter;

import com.google.android.apps.youtube.common.callback.Callback;
import com.google.android.apps.youtube.datalib.legacy.model.Page;
import com.google.android.apps.youtube.datalib.legacy.model.Subscription;

import java.util.Iterator;

final class SubscriptionsPageCallback implements Callback {
  final ChannelStoreItemRendererFactory factory;
  
  SubscriptionsPageCallback(ChannelStoreItemRendererFactory factory) {
    this.factory = factory;
  }
  
  @Override
  public final void onError(Object request, Exception exception) {
    // On error the views are refreshed with the subscriptions the factory already holds.
    ChannelStoreItemRendererFactory.updateSubscriptionViews(factory);
  }
  
  @Override
  public final void onResult(Object request, Object result) {
    Page<Subscription> subscriptionsPage = (Page<Subscription>) result;
    // Clearing first leaves only this page's entries, each stored under the key from keyFor.
    factory.subscriptions.clear();
    Iterator<Subscription> iterator = subscriptionsPage.entries.iterator();
    while (iterator.hasNext()) {
      Subscription subscription = (Subscription) iterator.next();
      factory.subscriptions.put(ChannelStoreItemRendererFactory.keyFor(factory,
          subscription), subscription);
    }
    ChannelStoreItemRendererFactory.updateSubscriptionViews(factory);
  }
}
