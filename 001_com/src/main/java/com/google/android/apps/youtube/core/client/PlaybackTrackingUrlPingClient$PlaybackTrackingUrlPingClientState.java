/*
 * Saves a ping client's tracking addresses and its cpn as a Parcelable, so the client can be
 * rebuilt after its owner restarts. Each TrackingUrl is stored only as the string of its base URI
 * and rebuilt from that alone.
 */
package com.google.android.apps.youtube.core.client;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.apps.youtube.datalib.innertube.model.TrackingUrl;

/** A ping client's addresses and nonce, kept across a restart of its owner. */
public final class PlaybackTrackingUrlPingClient$PlaybackTrackingUrlPingClientState
    implements Parcelable {
  public static final Parcelable.Creator<PlaybackTrackingUrlPingClient$PlaybackTrackingUrlPingClientState>
      CREATOR = new PlaybackTrackingUrlPingClientStateCreator();

  final TrackingUrl[] trackingUrls;
  final String cpn;

  PlaybackTrackingUrlPingClient$PlaybackTrackingUrlPingClientState(TrackingUrl[] trackingUrls,
      String cpn) {
    this.trackingUrls = trackingUrls;
    this.cpn = cpn;
  }

  /**
   * The count written first sizes the array, then each address is parsed back from its string and
   * wrapped in a new TrackingUrl; the cpn is read last, matching the write order.
   */
  PlaybackTrackingUrlPingClient$PlaybackTrackingUrlPingClientState(Parcel in) {
    trackingUrls = new TrackingUrl[in.readInt()];
    for (int i = 0; i < trackingUrls.length; i++) {
      trackingUrls[i] = new TrackingUrl(Uri.parse(in.readString()));
    }
    cpn = in.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // The length goes first so the reading constructor knows how many strings follow; for two
    // addresses the parcel holds 2, then two strings, then the cpn.
    out.writeInt(trackingUrls.length);
    for (TrackingUrl trackingUrl : trackingUrls) {
      out.writeString(trackingUrl.getBaseUri().toString());
    }
    out.writeString(cpn);
  }
}
