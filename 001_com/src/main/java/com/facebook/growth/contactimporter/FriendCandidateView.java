package com.facebook.growth.contactimporter;

import android.content.Context;
import android.view.View;

/** A friend candidate's row in the contact importer (no file gives its content). */
public class FriendCandidateView extends View {
  public FriendCandidateView(Context context) {
    super(context);
  }
}
