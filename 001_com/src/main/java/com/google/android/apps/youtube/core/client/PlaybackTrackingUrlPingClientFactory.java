/*
 * Builds PlaybackTrackingUrlPingClient instances over one request queue, network status, device
 * classification and AppUtils. A client is made either from a list of tracking URLs and a string
 * or from saved state. Both paths go through createPingClient, so a restored client is constructed
 * exactly as a fresh one is.
 */
package com.google.android.apps.youtube.core.client;

import java.util.Arrays;
import java.util.List;

import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.common.network.NetworkStatus;
import com.google.android.apps.youtube.core.utils.AppUtils;
import com.google.android.apps.youtube.datalib.request.RequestQueue;

public final class PlaybackTrackingUrlPingClientFactory {

	/**
	 * Typed AppUtils though named clock; it is passed to each client as the fourth constructor
	 * argument.
	 */
	private final AppUtils clock;
	private final DeviceClassification deviceClassification;
	private final NetworkStatus networkStatus;
	private final RequestQueue requestQueue;

	public PlaybackTrackingUrlPingClientFactory(RequestQueue requestQueue,
			NetworkStatus networkStatus,
			DeviceClassification deviceClassification, AppUtils clock) {

		this.requestQueue = Preconditions.checkNotNull(requestQueue);
		this.networkStatus = Preconditions.checkNotNull(networkStatus);

		this.deviceClassification = Preconditions
				.checkNotNull(deviceClassification);
		this.clock = Preconditions.checkNotNull(clock);
	}

	public final PlaybackTrackingUrlPingClient createPingClient(List baseUri,
			String base) {

		return new PlaybackTrackingUrlPingClient(this.requestQueue,
				this.networkStatus, this.deviceClassification, this.clock,
				baseUri, base);
	}

	public final PlaybackTrackingUrlPingClient restorePingClient(
			PlaybackTrackingUrlPingClient$PlaybackTrackingUrlPingClientState state) {

		// Arrays.asList wraps the saved array as a fixed-size list backed by that array, and the
		// saved cpn fills the string argument.
		return createPingClient(Arrays.asList(state.trackingUrls), state.cpn);
	}
}
