/*
 * Shows friends near the viewer's cached location. onCreate injects the operation factory and the
 * location cache before onActivityCreated uses them. onCreateView builds a scroll view holding a
 * vertical layout, with the status text first. onActivityCreated starts the fetch only when a
 * location is cached. The result arrives on the main thread, and showFriends then adds one row per
 * friend below the status.
 */
package com.facebook.friendsnearby.ui;

import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.base.fragment.FbFragment;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.friendsnearby.server.FetchFriendsNearbyParams;
import com.facebook.friendsnearby.server.FetchFriendsNearbyResult;
import com.facebook.friendsnearby.server.FriendsNearbyServiceHandler;
import com.facebook.inject.FbInjector;
import com.facebook.location.LocationCache;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

/**
 * The friends near the viewer's last known location, nearest first, one row each; fetched from
 * the server as the list opens.
 */
public class FriendsNearbyFragment extends FbFragment {
  private BlueServiceOperationFactory operationFactory;
  private LocationCache locationCache;
  private LinearLayout rows;
  private TextView status;

  public void inject(BlueServiceOperationFactory operationFactory, LocationCache locationCache) {
    this.operationFactory = operationFactory;
    this.locationCache = locationCache;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This must run before onActivityCreated, which needs both injected fields.
    FbInjector.getInjector(getActivity()).injectComponent(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    rows = new LinearLayout(getActivity());
    rows.setOrientation(LinearLayout.VERTICAL);
    status = new TextView(getActivity());
    rows.addView(status);
    ScrollView scroll = new ScrollView(getActivity());
    scroll.addView(rows);
    return scroll;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    Location location = locationCache.getLocation();
    // With no cached location, no request is sent and the status explains why.
    if (location == null) {
      status.setText(R.string.friends_nearby_no_location);
      return;
    }
    status.setText(R.string.friends_nearby_loading);
    Bundle bundle = new Bundle();
    bundle.putParcelable("friendsNearbyParams",
        new FetchFriendsNearbyParams(location.getLatitude(), location.getLongitude()));
    // Passing the handler's post as the executor runs both callbacks on the main thread, which is
    // needed because they change views.
    final Handler mainThread = new Handler(Looper.getMainLooper());
    Futures.addCallback(operationFactory.newOperation(
        FriendsNearbyServiceHandler.fetchFriendsNearbyOperation, bundle).start(),
        new FutureCallback<OperationResult>() {
          @Override
          public void onSuccess(OperationResult result) {
            showFriends(result.<FetchFriendsNearbyResult>getResultData());
          }

          @Override
          public void onFailure(Throwable t) {
            status.setText(R.string.friends_nearby_error);
          }
        }, mainThread::post);
  }

  private void showFriends(FetchFriendsNearbyResult result) {
    // A null Activity means the fragment is detached, so no rows are built.
    if (getActivity() == null) {
      return;
    }
    // The status line is cleared when friends arrive and replaced by the "none" text when the list
    // is empty.
    status.setText(result.getFriends().isEmpty() ? getString(R.string.friends_nearby_none) : "");
    for (FetchFriendsNearbyResult.FriendNearby friend : result.getFriends()) {
      FriendsNearbyRowView row = new FriendsNearbyRowView(getActivity());
      row.bind(friend);
      rows.addView(row);
    }
  }
}
