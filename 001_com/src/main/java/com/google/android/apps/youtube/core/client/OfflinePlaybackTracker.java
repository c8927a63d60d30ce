/*
 * Records the current time as the last playback time of one video in the offline store, and does
 * so only if the store holds that video. The first call to trackLastPlayback does the work, and
 * every later call on the same tracker does nothing.
 */
package com.google.android.apps.youtube.core.client;

import com.google.android.apps.youtube.common.L;
import com.google.android.apps.youtube.common.time.Clock2;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.core.offline.store.OfflineStoreInterface;

public final class OfflinePlaybackTracker {

	private final Clock2 clock;
	private final String videoId;
	private final OfflineStoreInterface offlineStore;
	private boolean tracked;

	OfflinePlaybackTracker(OfflineStoreInterface offlineStore, Clock2 clock,
			String videoId) {

		this.offlineStore = Preconditions.checkNotNull(offlineStore);
		this.clock = Preconditions.checkNotNull(clock);
		this.videoId = Preconditions.checkNotEmpty(videoId);
	}

	public final void trackLastPlayback() {
		if (!this.tracked) {
			if (this.offlineStore.getOfflineVideo(this.videoId) != null) {
				long clockTime = this.clock.currentTimeMillis();
				L.e("Tracking last offlined playback for video "
						+ this.videoId + ": " + clockTime);
				this.offlineStore.setLastPlaybackTimestamp(this.videoId, clockTime);
			}
			// Set even when the video isn't stored offline, so the store lookup happens at most
			// once per tracker.
			this.tracked = true;
		}
	}
}
