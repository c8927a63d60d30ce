package com.google.android.apps.youtube.datalib.net;

import com.google.messages.TitledEntry;

/** Keeps the visitor id that a response hands back. */
public interface VisitorIdStore {
  void saveVisitorId(TitledEntry visitorIdMessage);
}
