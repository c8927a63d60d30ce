/*
 * Second step of a subscribe or unsubscribe action on a channel: it receives the channel's
 * looked-up profile and issues the matching subscription call. A subscribe goes straight to
 * subscriptionApi.subscribe with a SubscribeCallback. An unsubscribe needs the subscription's edit
 * URI, which is taken from the factory's editUris cache when present and is otherwise found with
 * findSubscription and a SubscriptionLookupCallback. Every follow-up callback is wrapped on the
 * factory's callbackHandler.
 */
package com.google.android.apps.youtube.app.adapter;

import android.net.Uri;

import com.google.android.apps.youtube.common.L;
import com.google.android.apps.youtube.common.callback.Callback;
import com.google.android.apps.youtube.common.callback.HandlerCallback;
import com.google.android.apps.youtube.core.identity.UserProfile;

final class ProfileLookupCallback implements Callback {
  final ChannelStoreItemRendererFactory factory;
  private final ChannelState state;
  private final boolean subscribe;
  private final UserProfile selfProfile;
  
  public ProfileLookupCallback(ChannelStoreItemRendererFactory factory, UserProfile selfProfile, ChannelState state,
      boolean subscribe) {
    this.factory = factory;
    this.state = state;
    this.subscribe= subscribe;
    this.selfProfile = selfProfile;
  }
  
  @Override
  public final void onError(Object request, Exception exception) {
    L.warn("Ignoring click due to an error within processing the user profile request: " +
        exception.getMessage());
    // On failure the state is set opposite to the requested action: a failed subscribe marks the
    // channel unsubscribed, and a failed unsubscribe marks it subscribed with no edit URI.
    if (subscribe) {
      ChannelStoreItemRendererFactory.markUnsubscribed(factory, state, selfProfile);
    } else {
      ChannelStoreItemRendererFactory.markSubscribed(factory, state, selfProfile, null);
    }
  }
  
  @Override
  public final void onResult(Object request, Object response) {
    UserProfile incoming = (UserProfile) response;
    if (subscribe) {
      factory.subscriptionApi.subscribe(incoming.username, 
          HandlerCallback.wrap(factory.callbackHandler, new SubscribeCallback(factory, state, selfProfile)));
    } else {
      // A hit in this cache skips the findSubscription round trip.
      Uri uri = (Uri) factory.editUris.get(selfProfile.selfUri);
      if (uri != null) {
        factory.updateSubscription(state, selfProfile, incoming, uri);
      } else {
        // SubscriptionLookupCallback receives this selfProfile as its profile and the looked-up
        // profile as its selfProfile, which matches the argument order of the updateSubscription
        // call above.
        factory.subscriptionApi.findSubscription(incoming.username, 
            HandlerCallback.wrap(factory.callbackHandler, new SubscriptionLookupCallback(factory, state, 
                selfProfile, incoming)));
      }
    }
  }
}
