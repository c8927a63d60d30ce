/*
 * Keeps, per profile Uri, the last subscription state string set for it; a later setState for the
 * same Uri replaces the earlier one.
 */
package com.google.android.apps.youtube.app.adapter;

import android.net.Uri;

import com.google.android.apps.youtube.datalib.legacy.model.Subscription;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The channel store's record of the viewer's subscriptions: each row's last state by profile. */
final class SubscriptionStore {
  private final Map<Uri, String> states = new HashMap<Uri, String>();
  private final List<Subscription> added = new ArrayList<Subscription>();

  void setState(Uri profileUri, String state) {
    states.put(profileUri, state);
  }

  String getState(Uri profileUri) {
    // Null when no state was set for the Uri or after it was removed.
    return states.get(profileUri);
  }

  void add(Subscription subscription) {
    added.add(subscription);
  }

  void remove(Uri profileUri) {
    states.remove(profileUri);
  }
}
