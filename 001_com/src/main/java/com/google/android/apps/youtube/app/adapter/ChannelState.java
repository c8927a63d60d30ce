package com.google.android.apps.youtube.app.adapter;

import android.view.View;
import android.widget.TextView;

import com.google.android.apps.youtube.core.identity.UserProfile;

/** The subscribe button of one channel store row and the profile it is bound to. */
final class ChannelState {
  final View button;
  final TextView label;
  UserProfile profile;

  ChannelState(View button, TextView label) {
    this.button = button;
    this.label = label;
  }
}
