/*
 * Creates and starts QoeStatsClient instances that share one request queue, clock, network status,
 * device classification and media config. A client is made either for a new playback or rebuilt
 * from saved state. Both paths call start() before returning, so callers never start a client
 * themselves. Unlike the other factories here, the constructor stores its arguments without null
 * checks.
 */
package com.google.android.apps.youtube.core.client;

import com.google.android.apps.youtube.common.time.Clock2;
import com.google.android.apps.youtube.common.network.NetworkStatus;
import com.google.android.apps.youtube.datalib.request.RequestQueue;
import com.google.android.apps.youtube.datalib.innertube.model.TrackingUrl;
import com.google.android.apps.youtube.medialib.config.MediaConfig;

public final class QoeStatsClientFactory {

	private final Clock2 clock;
	private final DeviceClassification deviceClassification;
	private final MediaConfig mediaConfig;
	private final NetworkStatus networkStatus;
	private final RequestQueue requestQueue;

	public QoeStatsClientFactory(RequestQueue requestQueue, Clock2 clock,
			NetworkStatus networkStatus,
			DeviceClassification deviceClassification, MediaConfig mediaConfig) {

		this.requestQueue = requestQueue;
		this.clock = clock;
		this.networkStatus = networkStatus;
		this.deviceClassification = deviceClassification;
		this.mediaConfig = mediaConfig;
	}

	public final QoeStatsClient createQoeStatsClient(TrackingUrl trackingUrl,
			String cpn, String account, boolean isLive) {

		// A new client gets -1 as its start playback time and false as its ended flag, while a
		// restore passes the saved values; isLive picks LIVE or VOD.
		QoeStatsClient client = new QoeStatsClient(this.clock, this.requestQueue,
				this.networkStatus, this.deviceClassification,
				this.mediaConfig, trackingUrl.getBaseUri(), cpn, account,
				isLive ? QoeStatsClient$LiveState.LIVE
						: QoeStatsClient$LiveState.VOD, -1L, false);

		client.start();
		return client;
	}

	public final QoeStatsClient restoreQoeStatsClient(
			QoeStatsClient$QoeStatsClientState state) {

		QoeStatsClient client = new QoeStatsClient(this.clock, this.requestQueue,
				this.networkStatus, this.deviceClassification,
				this.mediaConfig, state.baseQoeUri, state.cpn,
				state.videoId, state.liveState, state.startPlaybackTime,
				state.wasEnded);

		// videoItag is not a constructor argument, so it is copied onto the field before start()
		// runs.
		client.videoItag = state.videoItag;
		client.start();
		return client;
	}
}
