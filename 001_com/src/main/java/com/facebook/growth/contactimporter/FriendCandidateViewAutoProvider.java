package com.facebook.growth.contactimporter;

import com.facebook.inject.AbstractComponentProvider;

/** Its component has nothing to inject. */
public final class FriendCandidateViewAutoProvider extends AbstractComponentProvider<FriendCandidateView> {
}
