/*
 * Builds the browse call's message: a ChunkEnvelope whose header is the client context and whose
 * title is the browse id, sent to the path "browse".
 */
package com.google.android.apps.youtube.datalib.innertube;

import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.messages.ChunkEnvelope;
import com.google.protobuf.micro.MessageMicro;

/** A request for a browse page: the client context and the page's browse id. */
public final class BrowseRequest extends InnerTubeRequest {
  private final String browseId;

  BrowseRequest(RequestContext context, String browseId) {
    super(context);
    this.browseId = browseId;
  }

  @Override
  public MessageMicro buildMessage() {
    // Runs validate first, so a null or empty browse id fails before any message is built.
    prepare();
    return new ChunkEnvelope().setHeader(buildConfigInfo()).setTitle(browseId);
  }

  @Override
  public String getPath() {
    return "browse";
  }

  @Override
  protected void validate() {
    Preconditions.checkNotEmpty(browseId);
  }
}
