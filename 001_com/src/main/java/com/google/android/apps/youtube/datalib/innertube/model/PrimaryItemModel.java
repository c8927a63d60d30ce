package com.google.android.apps.youtube.datalib.innertube.model;

import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.messages.EntryList;

/** An item of a section given by its first kind of record. */
public final class PrimaryItemModel {
  public final EntryList proto;

  public PrimaryItemModel(EntryList proto) {
    this.proto = Preconditions.checkNotNull(proto);
  }
}
