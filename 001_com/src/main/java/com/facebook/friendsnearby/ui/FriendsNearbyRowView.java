/*
 * Lays out one friend row: the name fills the spare width and the distance sits at the right.
 */
package com.facebook.friendsnearby.ui;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.friendsnearby.server.FetchFriendsNearbyResult;

/** One friend nearby: the name, and how far away (metres under a kilometre). */
public class FriendsNearbyRowView extends LinearLayout {
  private final TextView name;
  private final TextView distance;

  public FriendsNearbyRowView(Context context) {
    super(context);
    setOrientation(HORIZONTAL);
    name = new TextView(context);
    distance = new TextView(context);
    // A width of 0 with weight 1 makes the name take the space the distance leaves.
    addView(name, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    addView(distance);
  }

  public void bind(FetchFriendsNearbyResult.FriendNearby friend) {
    name.setText(friend.name);
    // Below 1000, Math.round gives whole metres; for example, 849.6 becomes 850. From 1000 up, the
    // kilometre value is passed as a fraction; for example, 2300 becomes 2.3.
    distance.setText(friend.distance < 1000
        ? getContext().getString(R.string.friends_nearby_metres, Math.round(friend.distance))
        : getContext().getString(R.string.friends_nearby_kilometres, friend.distance / 1000));
  }
}
