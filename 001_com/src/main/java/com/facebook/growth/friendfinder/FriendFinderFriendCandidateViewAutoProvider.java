package com.facebook.growth.friendfinder;

import com.facebook.inject.AbstractComponentProvider;

/** Its component has nothing to inject. */
public final class FriendFinderFriendCandidateViewAutoProvider extends AbstractComponentProvider<FriendFinderFriendCandidateView> {
}
