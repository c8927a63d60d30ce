package com.google.android.apps.youtube.core.suggest;

import android.content.Context;

import com.google.android.apps.youtube.common.fromguava.Preconditions;

/** The search suggestions of the app's context. */
public final class SuggestClient {
  private final Context context;

  public SuggestClient(Context context) {
    this.context = Preconditions.checkNotNull(context);
  }
}
