/*
 * Keeps one video's values in final public fields copied from a Builder. Equality and hashing look
 * only at the id. Java serialization swaps the video for a SerialForm, which holds addresses as
 * strings and streams as arrays of values. On reading, readResolve rebuilds a fresh Video through
 * the Builder, so the round trip yields a new object with the same fields and an equal id.
 */
package com.google.android.apps.youtube.datalib.model.gdata;

import android.net.Uri;

import com.google.android.youtube.R;

import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 * A video entry of a GData feed: its ids, owner, counts, thumbnails and playback state. Built
 * with {@link Builder}; immutable once built.
 */
public final class Video implements java.io.Serializable {

  /** Whether a video can be played, and the string that explains why not. */
  public enum State {
    /**
     * 0 stands for no explanation string; PLAYABLE is the only state without one.
     */
    PLAYABLE(0),
    PROCESSING(R.string.video_state_processing),
    CANT_PROCESS(R.string.video_state_cant_process),
    NOT_AVAILABLE_ON_MOBILE(R.string.video_state_not_available_on_mobile),
    PRIVATE(R.string.video_state_private),
    INAPPROPRIATE(R.string.video_state_inappropriate),
    INVALID_FORMAT(R.string.video_state_invalid_format);

    public final int explanationId;

    State(int explanationId) {
      this.explanationId = explanationId;
    }
  }

  /** Who may see a video. */
  public enum Privacy {
    PUBLIC(R.string.privacy_public), UNLISTED(R.string.privacy_unlisted),
    PRIVATE(R.string.privacy_private);

    /** The label of the privacy. */
    public final int nameId;

    Privacy(int nameId) {
      this.nameId = nameId;
    }
  }

  public final String id;
  public final String title;
  public final String description;
  public final String ownerDisplayName;
  public final Uri ownerUri;
  public final Uri editUri;
  public final Uri relatedUri;
  public final Uri captionTracksUri;
  public final Uri liveEventUri;
  public final Uri defaultThumbnailUri;
  public final Uri mqThumbnailUri;
  public final Uri hqThumbnailUri;
  public final Uri sdThumbnailUri;
  public final String offlineChannelAvatarThumbnailUrl;
  /**
   * In seconds, as Builder.duration takes it.
   */
  public final int duration;
  public final long viewCount;
  public final long likesCount;
  public final long dislikesCount;
  public final Date uploadedDate;
  public final boolean is3d;
  public final boolean monetize;
  public final boolean adultContent;
  public final Privacy privacy;
  public final State state;
  /**
   * The builder's default is an empty set, so a video built without streams has none.
   */
  public final Set<Stream> streams;

  Video(Builder b) {
    id = b.id;
    title = b.title;
    description = b.description;
    ownerDisplayName = b.ownerDisplayName;
    ownerUri = b.ownerUri;
    editUri = b.editUri;
    relatedUri = b.relatedUri;
    captionTracksUri = b.captionTracksUri;
    liveEventUri = b.liveEventUri;
    defaultThumbnailUri = b.defaultThumbnailUri;
    mqThumbnailUri = b.mqThumbnailUri;
    hqThumbnailUri = b.hqThumbnailUri;
    sdThumbnailUri = b.sdThumbnailUri;
    offlineChannelAvatarThumbnailUrl = b.offlineChannelAvatarThumbnailUrl;
    duration = b.duration;
    viewCount = b.viewCount;
    likesCount = b.likesCount;
    dislikesCount = b.dislikesCount;
    uploadedDate = b.uploadedDate;
    is3d = b.is3d;
    monetize = b.monetize;
    adultContent = b.adultContent;
    privacy = b.privacy;
    state = b.state;
    streams = Collections.unmodifiableSet(b.streams);
  }

  /** A live video is one that streams from a live event. */
  public boolean isLive() {
    return liveEventUri != null;
  }

  /** Playable videos, and live ones still processing, can be acted on (watched, shared). */
  public boolean isActionable() {
    // For example, a PROCESSING video with a liveEventUri is actionable, while a PROCESSING one
    // without it, or any PRIVATE one, is not.
    return state == State.PLAYABLE || (state == State.PROCESSING && isLive());
  }

  @Override
  public boolean equals(Object o) {
    // Only id is compared, so two videos with the same id but different titles or states are
    // equal; a null id makes this return false.
    return o instanceof Video && id != null && id.equals(((Video) o).id);
  }

  @Override
  public int hashCode() {
    return id == null ? 0 : id.hashCode();
  }

  @Override
  public String toString() {
    return "Video[" + id + ", " + title + "]";
  }

  /** A video is serialized in this form, its addresses as strings. */
  private Object writeReplace() {
    // Java serialization writes the returned object in place of this Video, so only SerialForm's
    // arrays go into the stream.
    return new SerialForm(this);
  }

  private static final class SerialForm implements java.io.Serializable {
    /**
     * Order: id, title, description, ownerDisplayName, avatar url, duration, view, like and
     * dislike counts, uploadedDate, is3d, monetize, adultContent, privacy, state. readResolve
     * reads these indexes, so both sides must change together.
     */
    private final Object[] values;
    /**
     * Indexes 0 to 8: owner, edit, related, caption tracks and live event, then the default, mq,
     * hq and sd thumbnails; null entries stay null.
     */
    private final String[] uris;
    /**
     * One array per Stream: videoId, uri string, itag, mimeType, height, sizeInBytes.
     */
    private final Object[][] streams;

    SerialForm(Video v) {
      // Primitives are boxed here as Integer, Long and Boolean, and readResolve casts them back to
      // exactly those types, so changing a field's type means changing both sides.
      values = new Object[] {v.id, v.title, v.description, v.ownerDisplayName,
          v.offlineChannelAvatarThumbnailUrl, v.duration, v.viewCount, v.likesCount,
          v.dislikesCount, v.uploadedDate, v.is3d, v.monetize, v.adultContent, v.privacy, v.state};
      // Addresses become strings because android.net.Uri is not Serializable.
      Uri[] all = {v.ownerUri, v.editUri, v.relatedUri, v.captionTracksUri, v.liveEventUri,
          v.defaultThumbnailUri, v.mqThumbnailUri, v.hqThumbnailUri, v.sdThumbnailUri};
      uris = new String[all.length];
      for (int i = 0; i < all.length; i++) {
        uris[i] = all[i] == null ? null : all[i].toString();
      }
      // The set's iteration order decides the array order; readResolve refills a HashSet, so that
      // order is not kept.
      streams = new Object[v.streams.size()][];
      int i = 0;
      for (Stream stream : v.streams) {
        streams[i++] = new Object[] {stream.videoId, stream.uri == null ? null
            : stream.uri.toString(), stream.getItag(), stream.mimeType, stream.getHeight(),
            stream.sizeInBytes};
      }
    }

    /**
     * Reverses the null-or-toString step: a null entry comes back as null, any other as a parsed
     * Uri.
     */
    private Uri uri(int i) {
      return uris[i] == null ? null : Uri.parse(uris[i]);
    }

    /**
     * Java deserialization calls this after SerialForm is read, and the Video returned replaces
     * SerialForm in the object graph. Building it through Builder gives it the same unmodifiable
     * streams set as any other video.
     */
    private Object readResolve() {
      Set<Stream> streamSet = new java.util.HashSet<Stream>();
      for (Object[] s : streams) {
        streamSet.add(new Stream((String) s[0], s[1] == null ? null : Uri.parse((String) s[1]),
            (Integer) s[2], (String) s[3], (Integer) s[4], (Long) s[5]));
      }
      // Every field is set explicitly, so the Builder defaults (monetized, PUBLIC, PLAYABLE) never
      // replace the stored values, and a stored null privacy or state stays null.
      return new Builder().id((String) values[0]).title((String) values[1])
          .description((String) values[2]).ownerDisplayName((String) values[3])
          .offlineChannelAvatarThumbnailUrl((String) values[4]).duration((Integer) values[5])
          .viewCount((Long) values[6]).likesCount((Long) values[7])
          .dislikesCount((Long) values[8]).uploadedDate((Date) values[9])
          .is3d((Boolean) values[10]).monetize((Boolean) values[11])
          .adultContent((Boolean) values[12]).privacy((Privacy) values[13])
          .state((State) values[14]).ownerUri(uri(0)).editUri(uri(1)).relatedUri(uri(2))
          .captionTracksUri(uri(3)).liveEventUri(uri(4)).defaultThumbnailUri(uri(5))
          .mqThumbnailUri(uri(6)).hqThumbnailUri(uri(7)).sdThumbnailUri(uri(8))
          .streams(streamSet).build();
    }
  }

  /** Collects a video's values. */
  public static final class Builder {
    String id;
    String title;
    String description;
    String ownerDisplayName;
    Uri ownerUri;
    Uri editUri;
    Uri relatedUri;
    Uri captionTracksUri;
    Uri liveEventUri;
    Uri defaultThumbnailUri;
    Uri mqThumbnailUri;
    Uri hqThumbnailUri;
    Uri sdThumbnailUri;
    String offlineChannelAvatarThumbnailUrl;
    int duration;
    long viewCount;
    long likesCount;
    long dislikesCount;
    Date uploadedDate;
    boolean is3d;
    /**
     * An unset video is monetized, PUBLIC and PLAYABLE; the other flags start false, and the
     * counts and duration start at 0.
     */
    boolean monetize = true;
    boolean adultContent;
    Privacy privacy = Privacy.PUBLIC;
    State state = State.PLAYABLE;
    /**
     * Collections.emptySet is immutable, so a video built without streams gets an empty set that
     * cannot be added to.
     */
    Set<Stream> streams = Collections.emptySet();

    public Builder id(String id) { this.id = id; return this; }
    public Builder title(String title) { this.title = title; return this; }
    public Builder description(String description) { this.description = description; return this; }
    public Builder ownerDisplayName(String name) { this.ownerDisplayName = name; return this; }
    public Builder ownerUri(Uri uri) { this.ownerUri = uri; return this; }
    public Builder editUri(Uri uri) { this.editUri = uri; return this; }
    public Builder relatedUri(Uri uri) { this.relatedUri = uri; return this; }
    public Builder captionTracksUri(Uri uri) { this.captionTracksUri = uri; return this; }
    public Builder liveEventUri(Uri uri) { this.liveEventUri = uri; return this; }
    public Builder defaultThumbnailUri(Uri uri) { this.defaultThumbnailUri = uri; return this; }
    public Builder mqThumbnailUri(Uri uri) { this.mqThumbnailUri = uri; return this; }
    public Builder hqThumbnailUri(Uri uri) { this.hqThumbnailUri = uri; return this; }
    public Builder sdThumbnailUri(Uri uri) { this.sdThumbnailUri = uri; return this; }
    public Builder offlineChannelAvatarThumbnailUrl(String url) { this.offlineChannelAvatarThumbnailUrl = url; return this; }
    public Builder duration(int seconds) { this.duration = seconds; return this; }
    public Builder viewCount(long count) { this.viewCount = count; return this; }
    public Builder likesCount(long count) { this.likesCount = count; return this; }
    public Builder dislikesCount(long count) { this.dislikesCount = count; return this; }
    public Builder uploadedDate(Date date) { this.uploadedDate = date; return this; }
    public Builder is3d(boolean is3d) { this.is3d = is3d; return this; }
    public Builder monetize(boolean monetize) { this.monetize = monetize; return this; }
    public Builder adultContent(boolean adult) { this.adultContent = adult; return this; }
    public Builder privacy(Privacy privacy) { this.privacy = privacy; return this; }
    public Builder state(State state) { this.state = state; return this; }
    /**
     * Keeps the caller's set itself rather than a copy, and Video's constructor only wraps it, so
     * changes to that set show in the built video.
     */
    public Builder streams(Set<Stream> streams) { this.streams = streams; return this; }

    /**
     * Can be called more than once; each Video takes the builder's values at that moment, though
     * all of them share the same streams set object.
     */
    public Video build() {
      return new Video(this);
    }
  }
}
