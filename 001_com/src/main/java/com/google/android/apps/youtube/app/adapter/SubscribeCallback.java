/*
 * Handles the reply to a subscribe request for one channel row. It sets the row's state through
 * the factory's markSubscribed or markUnsubscribed and records the outcome in subscriptionStore.
 * On success it also posts a SubscribedEvent on the event bus.
 */
package com.google.android.apps.youtube.app.adapter;

import android.widget.Toast;

import com.google.android.apps.youtube.app.ui.SubscribedEvent;
import com.google.android.apps.youtube.common.callback.Callback;
import com.google.android.apps.youtube.core.identity.UserProfile;
import com.google.android.apps.youtube.core.utils.ToastUtil;
import com.google.android.apps.youtube.datalib.legacy.model.Subscription;
import com.google.android.youtube.R;

import org.apache.http.client.HttpResponseException;

public final class SubscribeCallback implements Callback {
  final ChannelStoreItemRendererFactory factory;
  private final UserProfile profile;
  private final ChannelState state;
  
  public SubscribeCallback(ChannelStoreItemRendererFactory factory, ChannelState state, UserProfile profile) {
    this.factory = factory;
    this.profile = profile;
    this.state = state;
  }
  
  @Override
  public final void onError(Object request, Exception exception) {
    // An HTTP 400 response is treated as already subscribed: the user sees a toast, the row is
    // marked subscribed without an edit URI, and SUBSCRIBED is stored. Any other failure, such as
    // a 500 response or an exception that is not an HTTP response, shows the error and sets
    // UNSUBSCRIBED.
    if (!(exception instanceof HttpResponseException) ||
        ((HttpResponseException) exception).getStatusCode() != 400) {
      factory.errorLogger.showError(exception);
      ChannelStoreItemRendererFactory.markUnsubscribed(factory, state, profile);
      factory.subscriptionStore.setState(profile.uri, 
          ChannelStoreItemRendererFactory.State.UNSUBSCRIBED.toString());
    } else {
      ToastUtil.show(factory.context, R.string.already_subscribed, Toast.LENGTH_LONG);
      ChannelStoreItemRendererFactory.markSubscribed(factory, state, profile, null);
      factory.subscriptionStore.setState(profile.uri, 
          ChannelStoreItemRendererFactory.State.SUBSCRIBED.toString());
    }
  }
  
  @Override
  public final void onResult(Object request, Object result) {
    Subscription subscription = (Subscription) result;
    // The new subscription's edit URI goes to markSubscribed here; the error paths pass null
    // instead.
    ChannelStoreItemRendererFactory.markSubscribed(factory, state, profile, subscription.editUri);
    factory.eventBus.post(new SubscribedEvent());
    factory.subscriptionStore.add(subscription);
  }
}
