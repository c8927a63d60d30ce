/*
 * Maps one URI to an Intent that opens the friends nearby list inside the fragment-chrome
 * Activity. The fragment is chosen through the TARGET_FRAGMENT extra.
 */
package com.facebook.friendsnearby;

import android.content.Context;
import android.content.Intent;

import com.facebook.common.fragmentfactory.FragmentConstants;
import com.facebook.common.uri.UriIntentBuilder;
import com.facebook.friendsnearby.ui.NearbyFriendsFragmentFactoryInitializer;
import com.facebook.katana.activity.FbFragmentChromeActivity;

/** Opens fb://friendsnearby: the friends nearby list in the fragment-chrome Activity. */
public class FriendsNearbyUriIntentBuilder implements UriIntentBuilder {
  static final String URI = "fb://friendsnearby";

  @Override
  public Intent buildIntent(Context context, String uri) {
    // The match is exact. A trailing slash, a query string or a null uri all return null.
    if (!URI.equals(uri)) {
      return null;
    }
    return new Intent(context, FbFragmentChromeActivity.class).putExtra(
        FragmentConstants.TARGET_FRAGMENT,
        NearbyFriendsFragmentFactoryInitializer.FRIENDS_NEARBY_FRAGMENT);
  }
}
