/*
 * Finds the subscription needed for an unsubscribe when its edit URI is not cached. If a
 * subscription is found, its edit URI is cached in editUris and the unsubscribe continues through
 * updateSubscription. If none is found, the user is told, the row is marked unsubscribed, an
 * UnsubscribedEvent is posted and the channel is removed from subscriptionStore.
 */
package com.google.android.apps.youtube.app.adapter;

import android.widget.Toast;

import com.google.android.apps.youtube.app.ui.UnsubscribedEvent;
import com.google.android.apps.youtube.common.callback.Callback;
import com.google.android.apps.youtube.core.async.Optional;
import com.google.android.apps.youtube.core.identity.UserProfile;
import com.google.android.apps.youtube.core.utils.ToastUtil;
import com.google.android.apps.youtube.datalib.legacy.model.Subscription;
import com.google.android.youtube.R;

public final class SubscriptionLookupCallback implements Callback {
  final ChannelStoreItemRendererFactory factory;
  private final UserProfile selfProfile;
  private final UserProfile profile;
  private final ChannelState state;
  
  public SubscriptionLookupCallback(ChannelStoreItemRendererFactory factory, ChannelState state,
      UserProfile profile, UserProfile selfProfile) {
    this.factory = factory;
    this.state = state;
    this.profile = profile;
    this.selfProfile = selfProfile;
  }
  
  @Override
  public final void onError(Object request, Exception exception) {
    // Any lookup error shows the error and sets UNSUBSCRIBED both on the row and in
    // subscriptionStore.
    factory.errorLogger.showError(exception);
    ChannelStoreItemRendererFactory.markUnsubscribed(factory, state, profile);
    factory.subscriptionStore.setState(profile.uri, 
        ChannelStoreItemRendererFactory.State.UNSUBSCRIBED.toString());
  }
  
  @Override
  public final void onResult(Object request, Object result) {
    // The response is an Optional, and a null value from get means no subscription was found.
    Subscription subscription = (Subscription) ((Optional) result).get();
    if (subscription != null) {
      // Cached in editUris, the map that ProfileLookupCallback reads before it issues
      // findSubscription.
      factory.editUris.put(selfProfile.selfUri, subscription.editUri);
      factory.updateSubscription(state, profile, selfProfile, subscription.editUri);
    } else {
      ToastUtil.show(factory.context, R.string.not_subscribed, Toast.LENGTH_LONG);
      ChannelStoreItemRendererFactory.markUnsubscribed(factory, state, profile);
      factory.eventBus.post(new UnsubscribedEvent());
      factory.subscriptionStore.remove(profile.uri);
    }
  }
}
