package com.google.android.apps.youtube.datalib.innertube.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.datalib.innertube.model.media.FormatStream;
import com.google.android.apps.youtube.datalib.innertube.model.media.VideoStreamingData;
import com.google.messages.Item5;
import com.google.messages.ResponseEnvelope2;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protos.youtube.api.media.FormatStreamProto;

/**
 * The answer of a player request, and when the request was made: whether the video can be played
 * (field 2), its streams (field 4) and its details (field 11: id, title, length, live, captions).
 */
public final class PlayerResponse implements Parcelable {
  private final ResponseEnvelope2 proto;
  private final long requestTimeMillis;
  private final FormatStream[] offlineStreams;
  private final boolean forOffline;

  public PlayerResponse(ResponseEnvelope2 proto, long requestTimeMillis) {
    this(proto, requestTimeMillis, new FormatStream[0], false);
  }

  private PlayerResponse(ResponseEnvelope2 proto, long requestTimeMillis,
      FormatStream[] offlineStreams, boolean forOffline) {
    this.proto = Preconditions.checkNotNull(proto);
    this.requestTimeMillis = requestTimeMillis;
    this.offlineStreams = offlineStreams;
    this.forOffline = forOffline;
  }

  /** The same answer, as one kept for playing offline. */
  public PlayerResponse asOffline() {
    return new PlayerResponse(proto, requestTimeMillis, offlineStreams, true);
  }

  /** Whether this answer was kept for playing offline. */
  public boolean isForOffline() {
    return forOffline;
  }

  /** The id of the video the answer plays. */
  public String getVideoId() {
    return details() == null ? null : details().getName();
  }

  public PlayabilityStatus getPlayabilityStatus() {
    return new PlayabilityStatus(proto.getSessionInfo());
  }

  /** The streams, or null when the answer carries none (an unplayable video). */
  public VideoStreamingData getVideoStreamingData() {
    if (!proto.hasClientInfo() && offlineStreams.length == 0) {
      return null;
    }
    return new VideoStreamingData(proto.getDeviceInfo(), requestTimeMillis, offlineStreams);
  }

  public int getLengthSeconds() {
    return details() == null ? 0 : (int) details().getTimestamp();
  }

  public boolean isLive() {
    return details() != null && details().isEnabled();
  }

  /** Where the video's caption tracks are listed, or null. */
  public Uri getCaptionTracksUri() {
    String url = details() == null ? null : details().getUrl();
    return TextUtils.isEmpty(url) ? null : Uri.parse(url);
  }

  /**
   * A copy of the answer (its message parsed anew) with the streams saved on the device put
   * before the ones it names.
   */
  public PlayerResponse cloneAndMergeOfflineStreams(FormatStream fallback, FormatStream primary)
      throws InvalidProtocolBufferMicroException {
    java.util.List<FormatStream> streams = new java.util.ArrayList<FormatStream>();
    for (FormatStream stream : new FormatStream[] {primary, fallback}) {
      if (stream != null) {
        streams.add(stream);
      }
    }
    ResponseEnvelope2 copy = new ResponseEnvelope2();
    try {
      copy.mergeFrom(com.google.protobuf.micro.CodedInputStreamMicro.newInstance(
          proto.toByteArray()));
    } catch (InvalidProtocolBufferMicroException e) {
      throw e;
    } catch (java.io.IOException e) {
      throw new InvalidProtocolBufferMicroException(e.getMessage());
    }
    return new PlayerResponse(copy, requestTimeMillis,
        streams.toArray(new FormatStream[streams.size()]), forOffline);
  }

  /** The answer as it came, to be kept and parsed again later. */
  public byte[] toByteArray() {
    return proto.toByteArray();
  }

  public long getRequestTimeMillis() {
    return requestTimeMillis;
  }

  private Item5 details() {
    return proto.hasReport() ? proto.getReport() : null;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeByteArray(proto.toByteArray());
    dest.writeLong(requestTimeMillis);
    dest.writeInt(forOffline ? 1 : 0);
    dest.writeInt(offlineStreams.length);
    for (FormatStream stream : offlineStreams) {
      FormatStreamProto streamProto = stream.getFormatStreamProto();
      dest.writeInt(streamProto.getItag());
      dest.writeString(streamProto.getMimeType());
      dest.writeString(streamProto.getUrl());
      dest.writeInt(streamProto.getHeight());
      dest.writeLong(streamProto.getContentLength());
      dest.writeString(stream.getVideoId());
    }
  }

  public static final Parcelable.Creator<PlayerResponse> CREATOR =
      new Parcelable.Creator<PlayerResponse>() {
        @Override
        public PlayerResponse createFromParcel(Parcel source) {
          try {
            ResponseEnvelope2 proto = new ResponseEnvelope2();
            proto.mergeFrom(com.google.protobuf.micro.CodedInputStreamMicro.newInstance(
                source.createByteArray()));
            long requestTimeMillis = source.readLong();
            boolean forOffline = source.readInt() != 0;
            FormatStream[] offlineStreams = new FormatStream[source.readInt()];
            for (int i = 0; i < offlineStreams.length; i++) {
              offlineStreams[i] = new FormatStream(new FormatStreamProto().setItag(source.readInt())
                  .setMimeType(source.readString()).setUrl(source.readString())
                  .setHeight(source.readInt()).setContentLength(source.readLong()),
                  source.readString(), 0);
            }
            return new PlayerResponse(proto, requestTimeMillis, offlineStreams, forOffline);
          } catch (java.io.IOException e) {
            return null;
          }
        }

        @Override
        public PlayerResponse[] newArray(int size) {
          return new PlayerResponse[size];
        }
      };
}
