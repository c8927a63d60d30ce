package com.facebook.friendsnearby.ui;

import com.facebook.base.fragment.FbFragment;

/**
 * The map of friends nearby. No map engine is in the build and nothing opens it, so it draws
 * nothing.
 */
public class FriendsNearbyMapFragment extends FbFragment {
}
