package com.google.android.apps.youtube.datalib.innertube.model;

import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.messages.ResponseEnvelope2;

/** The answer of a player request, and when the request was made. */
public final class PlayerResponse {
  private final ResponseEnvelope2 proto;
  private final long requestTimeMillis;

  public PlayerResponse(ResponseEnvelope2 proto, long requestTimeMillis) {
    this.proto = Preconditions.checkNotNull(proto);
    this.requestTimeMillis = requestTimeMillis;
  }
}
