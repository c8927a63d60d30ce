package com.google.android.apps.youtube.datalib.innertube;

import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.messages.MixedContentMessage;
import com.google.messages.Section3;
import com.google.protobuf.micro.MessageMicro;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A request for the player refresh endpoint.
 *
 */
public final class RefreshPlayerRequest extends InnerTubeRequest {
  private String videoId;
  private Collection<Section3> entries;

  public RefreshPlayerRequest(RequestContext context) {
    super(context);
    this.entries = new ArrayList();
    setBody(new byte[0]);
  }

  @Override
  public MessageMicro buildMessage() {
    prepare();
    MixedContentMessage message = new MixedContentMessage();
    message.setHeader(buildConfigInfo());
    // With no video id, the title is omitted and the request relies on the entries alone.
    if (videoId != null) {
      message.setTitle(videoId);
    }
    for (Section3 entry: entries) {
      message.addItem(entry);
    }
    return message;
  }

  /**
   * Specify a collection of entries to be sent with the request.
   *
   * @param entries A collection of entries to be sent with the request.
   * @return The modified {@link RefreshPlayerRequest}.
   */
  public RefreshPlayerRequest setEntries(Collection<Section3> entries) {
    Preconditions.checkNotNull(entries);
    // The collection is kept by reference, so later changes by the caller appear in the built
    // message.
    this.entries = entries;
    return this;
  }

  /**
   * Specify the ID of the video to be played.
   *
   * @param videoId The ID of the video to be played.
   * @return The modified {@link RefreshPlayerRequest}.
   */
  public RefreshPlayerRequest setVideoId(String videoId) {
    this.videoId = videoId;
    return this;
  }

  @Override
  protected void validate() {
    // Needs either at least one entry or a video id. A video id that is set must be non-empty, and
    // then entries are not checked.
    if (videoId == null) {
      Preconditions.checkNotNull(entries);
      Preconditions.checkArgument(!entries.isEmpty());
    } else {
      Preconditions.checkNotEmpty(videoId);
    }
  }

  @Override
  public String getPath() {
    return "player/refresh";
  }
}
