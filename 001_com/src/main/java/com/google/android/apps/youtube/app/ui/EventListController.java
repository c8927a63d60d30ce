/*
 * Shows a user's activity events in a paged view and reports taps on them to the subclass.
 * setUserProfile clears the list and asks the activity feed for the user's events. Only the answer
 * to the latest call is used, tracked by a counter. The adapter, the tap listener and the
 * progress, content and error states are wired only when the paged view is a PagedListView.
 */
package com.google.android.apps.youtube.app.ui;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import com.google.android.apps.youtube.common.async.Callback;
import com.google.android.apps.youtube.common.async.ImageLoaders;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.core.ConfigProvider;
import com.google.android.apps.youtube.core.adapter.ListAdapter2;
import com.google.android.apps.youtube.core.async.GDataRequest;
import com.google.android.apps.youtube.core.client.GDataClient;
import com.google.android.apps.youtube.core.identity.UserProfile;
import com.google.android.apps.youtube.core.ui.PagedListView;
import com.google.android.apps.youtube.core.ui.PagedView;
import com.google.android.apps.youtube.datalib.legacy.model.Event;
import com.google.android.apps.youtube.datalib.legacy.model.Page;

/**
 * A user's activity feed in a paged list: the events of the profile set, a tap on one handed to
 * onEventClicked (a subscription event only while subscription clicks are on).
 */
public abstract class EventListController {
  private final Activity activity;
  private final PagedView pagedView;
  private final ListAdapter2 adapter;
  private final GDataClient gdataClient;
  private final ConfigProvider errorHelper;
  private final boolean subscribeClicksEnabled;
  /**
   * Bumped by each setUserProfile; a callback whose number is no longer current belongs to an
   * older profile and is dropped.
   */
  private int requestGeneration;

  protected EventListController(Activity activity, PagedView pagedView, ListAdapter2 adapter,
      GDataClient gdataClient, ConfigProvider errorHelper, boolean subscribeClicksEnabled) {
    this.activity = Preconditions.checkNotNull(activity);
    this.pagedView = Preconditions.checkNotNull(pagedView);
    this.adapter = Preconditions.checkNotNull(adapter);
    this.gdataClient = Preconditions.checkNotNull(gdataClient);
    this.errorHelper = errorHelper;
    this.subscribeClicksEnabled = subscribeClicksEnabled;
    // Other PagedView kinds get no adapter or click listener here.
    if (pagedView instanceof PagedListView) {
      PagedListView list = (PagedListView) pagedView;
      list.setAdapter(adapter);
      list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
          Event event = (Event) parent.getItemAtPosition(position);
          // Taps on rows with no event are ignored; a new subscription event reaches
          // onEventClicked only when subscription clicks are enabled.
          if (event != null && (subscribeClicksEnabled
              || event.action != Event.Action.USER_SUBSCRIPTION_ADDED)) {
            onEventClicked(event, position);
          }
        }
      });
    }
  }

  /** A tap on an event of the list, at its index. */
  public abstract void onEventClicked(Event event, int index);

  /** Shows the activity of the user. */
  public void setUserProfile(UserProfile profile) {
    // If profile A is set (generation 1) and then B (2), A's answer arrives carrying 1 against 2
    // and is ignored, so A's events never mix into B's list.
    final int generation = ++requestGeneration;
    adapter.clear();
    if (pagedView instanceof PagedListView) {
      ((PagedListView) pagedView).showProgress();
    }
    // The username is escaped with Uri.encode, so a name with a slash or space stays one segment
    // of the relative path.
    gdataClient.getActivityFeed().request(
        new GDataRequest(Uri.parse("users/" + Uri.encode(profile.username) + "/events")),
        ImageLoaders.wrap(activity, new Callback() {
          @Override public void onResponse(Object request, Object response) {
            if (generation != requestGeneration) {
              return;
            }
            adapter.appendAll(((Page) response).entries);
            if (pagedView instanceof PagedListView) {
              ((PagedListView) pagedView).showContent();
            }
          }

          @Override public void onError(Object request, Exception error) {
            if (generation != requestGeneration) {
              return;
            }
            if (pagedView instanceof PagedListView) {
              ((PagedListView) pagedView).showError();
            }
            // The error helper is optional; with none, only the list shows the error state.
            if (errorHelper != null) {
              errorHelper.showError(error);
            }
          }
        }));
  }
}
