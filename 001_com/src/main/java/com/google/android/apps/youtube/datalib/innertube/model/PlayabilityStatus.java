package com.google.android.apps.youtube.datalib.innertube.model;

import com.google.messages.ExtendedRecordMessage;

/**
 * Whether a video can be played: 0 playable, 1 can't be processed, 2 not on mobile, 3 private,
 * 4 adult, 5 inappropriate; and the reason shown when it can't.
 */
public final class PlayabilityStatus {
  private final ExtendedRecordMessage proto;

  PlayabilityStatus(ExtendedRecordMessage proto) {
    this.proto = proto;
  }

  public int getStatus() {
    return proto == null ? 0 : proto.getNumber();
  }

  public String getReason() {
    return proto == null ? null : proto.getText();
  }
}
