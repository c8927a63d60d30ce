/*
 * Handles the reply to an unsubscribe request for one channel row. It updates the row's state
 * through the factory and updates subscriptionStore; on success it also posts an UnsubscribedEvent
 * on the event bus.
 */
package com.google.android.apps.youtube.app.adapter;

import android.widget.Toast;

import com.google.android.apps.youtube.app.ui.UnsubscribedEvent;
import com.google.android.apps.youtube.common.callback.Callback;
import com.google.android.apps.youtube.core.identity.UserProfile;
import com.google.android.apps.youtube.core.utils.ToastUtil;
import com.google.android.youtube.R;

import org.apache.http.client.HttpResponseException;

public final class UnsubscribeCallback implements Callback {
  final ChannelStoreItemRendererFactory factory;
  private final UserProfile otherProfile;
  private final UserProfile profile;
  private final ChannelState state;
  
  public UnsubscribeCallback(ChannelStoreItemRendererFactory factory, ChannelState state, 
      UserProfile profile, UserProfile otherProfile) {
    this.factory = factory;
    this.profile = profile;
    this.otherProfile = otherProfile;
    this.state = state;
  }
  
  @Override
  public final void onError(Object request, Exception exception) {
    // An HTTP 404 response is treated as not subscribed: the user sees a toast, the row is marked
    // unsubscribed, and UNSUBSCRIBED is stored. Any other failure, including an exception that is
    // not an HTTP response, shows the error and sets the row back to subscribed with no edit URI.
    if (!(exception instanceof HttpResponseException) ||
        ((HttpResponseException) exception).getStatusCode() != 404) {
      factory.errorLogger.showError(exception);
      ChannelStoreItemRendererFactory.markSubscribed(factory, state, profile, null);
      factory.subscriptionStore.setState(profile.uri, 
          ChannelStoreItemRendererFactory.State.SUBSCRIBED.toString());
    } else {
      ToastUtil.show(factory.context, R.string.not_subscribed, Toast.LENGTH_LONG);
      ChannelStoreItemRendererFactory.markUnsubscribed(factory, state, profile);
      factory.subscriptionStore.setState(profile.uri, 
          ChannelStoreItemRendererFactory.State.UNSUBSCRIBED.toString());
    }
  }
  
  @Override
  public final void onResult(Object request, Object result) {
    // The row state is set using profile, while the store entry removed is keyed by otherProfile's
    // URI.
    ChannelStoreItemRendererFactory.markUnsubscribed(factory, state, profile);
    factory.eventBus.post(new UnsubscribedEvent());
    factory.subscriptionStore.remove(otherProfile.uri);
  }
}
