package com.facebook.growth.friendfinder;

import android.content.Context;
import android.view.View;

/** A friend candidate's row in the friend finder (no file gives its content). */
public class FriendFinderFriendCandidateView extends View {
  public FriendFinderFriendCandidateView(Context context) {
    super(context);
  }
}
