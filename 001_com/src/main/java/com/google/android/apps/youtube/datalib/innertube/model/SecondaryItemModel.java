package com.google.android.apps.youtube.datalib.innertube.model;

import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.messages.Detail;

/** An item of a section given by its third kind of record. */
public final class SecondaryItemModel {
  public final Detail proto;

  public SecondaryItemModel(Detail proto) {
    this.proto = Preconditions.checkNotNull(proto);
  }
}
