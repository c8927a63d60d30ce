/*
 * Gives each channel store row a subscribe button kept in step with the viewer's subscriptions.
 * createRenderer wires a row's thumbnail and button and records the row's state. setItems requests
 * the subscriptions feed, whose callback fills the maps shared by all rows. A tap updates the map
 * and the row at once, then looks up the profile and leaves the server call to the lookup
 * callback. Each GData callback here is posted to the main thread, so its work on the maps and
 * views happens there.
 */
package com.google.android.apps.youtube.app.adapter;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.youtube.app.AppSettings;
import com.google.android.apps.youtube.app.YouTubeApplication;
import com.google.android.apps.youtube.app.ui.SubscribeListener;
import com.google.android.apps.youtube.common.callback.HandlerCallback;
import com.google.android.apps.youtube.common.eventbus.EventBus;
import com.google.android.apps.youtube.core.Analytics;
import com.google.android.apps.youtube.core.ConfigProvider;
import com.google.android.apps.youtube.core.async.GDataRequest;
import com.google.android.apps.youtube.core.client.GDataClient;
import com.google.android.apps.youtube.core.identity.AccountProvider;
import com.google.android.apps.youtube.core.identity.UserProfile;
import com.google.android.apps.youtube.datalib.legacy.model.Subscription;
import com.google.android.youtube.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Binds the subscribe button of each channel store row: the viewer's subscriptions are read when
 * the rows are set, a tap subscribes or unsubscribes through the GData client.
 */
final class ChannelStoreItemRendererFactory implements RendererFactory {

  enum State { SUBSCRIBED, UNSUBSCRIBED }

  final Context context;
  final GDataClient subscriptionApi;
  final EventBus eventBus;
  final AppSettings clickHandler;
  final ConfigProvider errorLogger;
  final SubscribeListener subscribeListener;
  /**
   * This main-looper handler wraps every GData callback, so results arrive on the UI thread, where
   * the views and maps are changed.
   */
  final Handler callbackHandler = new Handler(Looper.getMainLooper());
  /**
   * Holds the edit address of each known subscription, keyed by the profile's self address. It is
   * filled only when markSubscribed is given an address.
   */
  final Map editUris = new HashMap();
  /**
   * Holds subscriptions keyed by user name; a key being present is what makes a row show as
   * subscribed.
   */
  final Map<String, Subscription> subscriptions = new HashMap<String, Subscription>();
  final SubscriptionStore subscriptionStore = new SubscriptionStore();
  /**
   * Keeps every row state created, so updateSubscriptionViews can redraw them all at once.
   */
  private final List<ChannelState> states = new ArrayList<ChannelState>();

  ChannelStoreItemRendererFactory(Context context, Analytics analytics, GDataClient gDataClient,
      AccountProvider accountProvider, YouTubeApplication application, EventBus bus,
      AppSettings settings, ConfigProvider config, SubscribeListener subscribeListener,
      Activity activity) {
    this.context = context;
    this.subscriptionApi = gDataClient;
    this.eventBus = bus;
    this.clickHandler = settings;
    this.errorLogger = config;
    this.subscribeListener = subscribeListener;
  }

  @Override
  public EventItemRenderer createRenderer(final View view, ViewGroup parent) {
    final ChannelState state = new ChannelState(view.findViewById(R.id.subscribe_button),
        (TextView) view.findViewById(R.id.subscribe_label));
    states.add(state);
    final View profileView = view.findViewById(R.id.profile_thumbnail);
    profileView.setOnClickListener(new ChannelClickListener(this));
    state.button.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        toggle(state);
      }
    });
    return new EventItemRenderer() {
      @Override
      public View bindView(int position, Object data) {
        // Rows are recycled, so each bind replaces the state's profile, which show and changed
        // compare against.
        state.profile = (UserProfile) data;
        profileView.setTag(state.profile);
        show(state);
        return view;
      }
    };
  }

  @Override
  public void setItems(Iterable items) {
    // The given rows are not read. Instead, the feed at users/default/subscriptions is requested,
    // and its result goes to SubscriptionsPageCallback on the main thread.
    subscriptionApi.getSubscriptionsFeed().request(
        new GDataRequest(Uri.parse("users/default/subscriptions")),
        HandlerCallback.wrap(callbackHandler, new SubscriptionsPageCallback(this)));
  }

  /** Marks the row subscribed at once and looks up the profile to subscribe or unsubscribe. */
  private void toggle(ChannelState state) {
    UserProfile profile = state.profile;
    // Subscribes if the profile's user name is not yet in the map, else unsubscribes. The row must
    // be bound first, as profile is read without a null check.
    boolean subscribe = !subscriptions.containsKey(profile.username);
    if (subscribe) {
      // No edit address is known yet, so null is stored in the subscription and editUris is left
      // unchanged.
      markSubscribed(this, state, profile, null);
    } else {
      markUnsubscribed(this, state, profile);
    }
    // The subscribe flag tells the lookup callback which way the tap went.
    subscriptionApi.requestUserProfile(profile.selfUri, HandlerCallback.wrap(callbackHandler,
        new ProfileLookupCallback(this, profile, state, subscribe)));
  }

  /** Deletes the subscription at its edit address. */
  void updateSubscription(ChannelState state, UserProfile profile, UserProfile otherProfile,
      Uri editUri) {
    subscriptionApi.deleteItemByUri(editUri, HandlerCallback.wrap(callbackHandler,
        new UnsubscribeCallback(this, state, profile, otherProfile)));
  }

  private void show(ChannelState state) {
    boolean subscribed = subscriptions.containsKey(state.profile.username);
    state.label.setText(subscribed ? R.string.subscribed : R.string.subscribe);
    state.button.setSelected(subscribed);
  }

  static void markSubscribed(ChannelStoreItemRendererFactory factory, ChannelState state,
      UserProfile profile, Uri editUri) {
    factory.subscriptions.put(profile.username,
        new Subscription(Subscription.Type.USER, profile.username, editUri));
    if (editUri != null) {
      factory.editUris.put(profile.selfUri, editUri);
    }
    changed(factory, state, profile);
  }

  static void markUnsubscribed(ChannelStoreItemRendererFactory factory, ChannelState state,
      UserProfile profile) {
    factory.subscriptions.remove(profile.username);
    factory.editUris.remove(profile.selfUri);
    changed(factory, state, profile);
  }

  private static void changed(ChannelStoreItemRendererFactory factory, ChannelState state,
      UserProfile profile) {
    // Redraws only when the state still holds this profile. A pending request may finish after the
    // row was rebound to another channel, and redrawing then would show the wrong state.
    if (state.profile == profile) {
      factory.show(state);
    }
    // The listener is optional; with none set, only the row changes.
    if (factory.subscribeListener != null) {
      factory.subscribeListener.onSubscriptionChanged(profile.uri);
    }
  }

  /** A subscription is keyed by the user name that it follows (its title). */
  static String keyFor(ChannelStoreItemRendererFactory factory, Subscription subscription) {
    return subscription.title;
  }

  static void updateSubscriptionViews(ChannelStoreItemRendererFactory factory) {
    for (ChannelState state : factory.states) {
      // Rows made but never bound have no profile and are skipped, since show reads the profile's
      // user name.
      if (state.profile != null) {
        factory.show(state);
      }
    }
  }
}
