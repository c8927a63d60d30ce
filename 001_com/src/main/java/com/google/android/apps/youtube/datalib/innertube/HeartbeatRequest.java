/*
 * Builds the heartbeat message for the path "player/heartbeat". Callers set the video id and the
 * token through the chained setters before the message is built. buildMessage runs validate first,
 * and the private Message class then writes the three fields in protobuf wire form.
 */
package com.google.android.apps.youtube.datalib.innertube;

import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.messages.ConfigInfo;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * A heartbeat of a playing video: the client context (field 1), the video id (field 2) and the
 * heartbeat token that the player response handed out (field 3).
 */
public final class HeartbeatRequest extends InnerTubeRequest {
  private String videoId;
  private String token;

  public HeartbeatRequest(RequestContext context) {
    super(context);
  }

  /**
   * Both setters return this, so a request is filled as new
   * HeartbeatRequest(ctx).setVideoId(id).setToken(t).
   */
  public HeartbeatRequest setVideoId(String videoId) {
    this.videoId = videoId;
    return this;
  }

  public HeartbeatRequest setToken(String token) {
    this.token = token;
    return this;
  }

  @Override
  public MessageMicro buildMessage() {
    // A null video id or a null token fails in validate here, before anything is serialized.
    prepare();
    return new Message(buildConfigInfo(), videoId, token);
  }

  @Override
  public String getPath() {
    return "player/heartbeat";
  }

  @Override
  protected void validate() {
    Preconditions.checkNotNull(videoId);
    Preconditions.checkNotNull(token);
  }

  private static final class Message extends MessageMicro {
    private final ConfigInfo header;
    private final String videoId;
    private final String token;

    Message(ConfigInfo header, String videoId, String token) {
      this.header = header;
      this.videoId = videoId;
      this.token = token;
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
      // Fields go out in number order: the context as a nested message, then the two strings.
      output.writeMessage(1, header);
      output.writeString(2, videoId);
      output.writeString(3, token);
    }

    @Override
    public int getSerializedSize() {
      // This must equal the bytes that writeTo emits, or the serialized output will be the wrong
      // size.
      return CodedOutputStreamMicro.computeMessageSize(1, header)
          + CodedOutputStreamMicro.computeStringSize(2, videoId)
          + CodedOutputStreamMicro.computeStringSize(3, token);
    }

    @Override
    public int getCachedSize() {
      // The size is recomputed on each call rather than stored.
      return getSerializedSize();
    }
  }
}
