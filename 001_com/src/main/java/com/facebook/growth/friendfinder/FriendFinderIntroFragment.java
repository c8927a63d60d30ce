package com.facebook.growth.friendfinder;

import com.facebook.base.fragment.FbFragment;

/** The friend finder's intro step (no file gives its content). */
public class FriendFinderIntroFragment extends FbFragment {
}
