package com.google.android.apps.youtube.app.ui;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.apps.youtube.common.async.Callback;
import com.google.android.apps.youtube.common.async.ImageLoaders;
import com.google.android.apps.youtube.common.event.EventBus;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.core.Analytics;
import com.google.android.apps.youtube.core.ConfigProvider;
import com.google.android.apps.youtube.core.async.Optional;
import com.google.android.apps.youtube.core.client.GDataClient;
import com.google.android.apps.youtube.core.identity.AccountProvider;
import com.google.android.apps.youtube.core.identity.IdentityManager;
import com.google.android.apps.youtube.core.identity.UserProfile;
import com.google.android.apps.youtube.datalib.legacy.model.Subscription;

/**
 * The viewer's subscription to one user's channel: looks it up when the profile is set, then
 * subscribes or unsubscribes on each toggle (through the GData client), telling the observer of
 * each status (the answers arrive on the main thread).
 */
public final class SubscribeHelper {
  /** Where the subscription stands. */
  public enum SubscriptionStatus {
    SUBSCRIBED, NOT_SUBSCRIBED, WORKING, ERROR
  }

  private final Activity activity;
  private final IdentityManager identityManager;
  private final GDataClient gdataClient;
  private final ConfigProvider errorHelper;
  private final SubscriptionStatusObserver observer;
  private UserProfile profile;
  private Uri editUri;
  private SubscriptionStatus status = SubscriptionStatus.WORKING;

  public SubscribeHelper(Activity activity, Analytics analytics, IdentityManager identityManager,
      AccountProvider accountProvider, GDataClient gdataClient, ConfigProvider errorHelper,
      EventBus eventBus, SubscriptionStatusObserver observer) {
    this.activity = Preconditions.checkNotNull(activity);
    this.identityManager = identityManager;
    this.gdataClient = Preconditions.checkNotNull(gdataClient);
    this.errorHelper = errorHelper;
    this.observer = Preconditions.checkNotNull(observer);
  }

  /** The channel whose subscription this keeps: its status is looked up. */
  public void setProfile(UserProfile profile) {
    this.profile = Preconditions.checkNotNull(profile);
    editUri = null;
    setStatus(SubscriptionStatus.WORKING);
    gdataClient.findSubscription(profile.username, ImageLoaders.wrap(activity, new Answer() {
      @Override void answered(Object response) {
        Subscription subscription = (Subscription) ((Optional) response).get();
        editUri = subscription == null ? null : subscription.editUri;
        setStatus(subscription == null
            ? SubscriptionStatus.NOT_SUBSCRIBED : SubscriptionStatus.SUBSCRIBED);
      }
    }));
  }

  /** Unsubscribes when subscribed, else subscribes; nothing while a request is out. */
  public void toggleSubscription() {
    if (profile == null || status == SubscriptionStatus.WORKING) {
      return;
    }
    if (status == SubscriptionStatus.SUBSCRIBED && editUri != null) {
      setStatus(SubscriptionStatus.WORKING);
      gdataClient.deleteItemByUri(editUri, ImageLoaders.wrap(activity, new Answer() {
        @Override void answered(Object response) {
          editUri = null;
          setStatus(SubscriptionStatus.NOT_SUBSCRIBED);
        }
      }));
    } else {
      setStatus(SubscriptionStatus.WORKING);
      gdataClient.subscribe(profile.username, ImageLoaders.wrap(activity, new Answer() {
        @Override void answered(Object response) {
          editUri = ((Subscription) response).editUri;
          setStatus(SubscriptionStatus.SUBSCRIBED);
        }
      }));
    }
  }

  public SubscriptionStatus getSubscriptionStatus() {
    return status;
  }

  public String getChannelId() {
    return profile == null ? null : profile.channelId;
  }

  public Uri getProfileUri() {
    return profile == null ? null : profile.uri;
  }

  /** Whether the button is offered at full strength: not on the viewer's own channel. */
  public boolean getSubscriberCount() {
    return profile != null && (identityManager == null
        || !TextUtils.equals(profile.username, identityManager.getUsername()));
  }

  private void setStatus(SubscriptionStatus newStatus) {
    status = newStatus;
    observer.onSubscriptionStatusChanged(newStatus);
  }

  /** A request's answer; a failure shows its error and sets the ERROR status. */
  private abstract class Answer implements Callback {
    abstract void answered(Object response);

    @Override public void onResponse(Object request, Object response) {
      answered(response);
    }

    @Override public void onError(Object request, Exception error) {
      if (errorHelper != null) {
        errorHelper.showError(error);
      }
      setStatus(SubscriptionStatus.ERROR);
    }
  }
}
