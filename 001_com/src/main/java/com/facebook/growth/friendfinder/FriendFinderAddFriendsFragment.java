package com.facebook.growth.friendfinder;

import com.facebook.base.fragment.FbFragment;

/** The friend finder's add-friends step (no file gives its content). */
public class FriendFinderAddFriendsFragment extends FbFragment {
}
