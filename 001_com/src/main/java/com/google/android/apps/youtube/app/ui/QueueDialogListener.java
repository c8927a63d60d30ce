package com.google.android.apps.youtube.app.ui;

/** Hears a {@link QueueDialog} being closed by the user and asked to refresh its list. */
public interface QueueDialogListener {
  void onClosed();

  void onRefresh();
}
