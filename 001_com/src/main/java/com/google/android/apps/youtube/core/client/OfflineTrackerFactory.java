/*
 * Hands out one OfflinePlaybackTracker per video, sharing a store and clock, or, when built by
 * createDisabled, returns null for every video, so callers must cope with a null tracker.
 */
package com.google.android.apps.youtube.core.client;

import com.google.android.apps.youtube.common.time.Clock2;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.core.offline.store.OfflineStoreInterface;

public final class OfflineTrackerFactory {
	private final boolean disabled;
	private final Clock2 clock;
	private final OfflineStoreInterface offlineStore;

	/**
	 * Only createDisabled uses this constructor; its null store and clock are never passed on,
	 * because createTracker checks disabled first.
	 */
	private OfflineTrackerFactory() {
		this.offlineStore = null;
		this.clock = null;
		this.disabled = true;
	}
	public OfflineTrackerFactory(OfflineStoreInterface offlineStore, Clock2 clock) {
		this.offlineStore = Preconditions.checkNotNull(offlineStore);
		this.clock = Preconditions.checkNotNull(clock);
		this.disabled = false;
	}
	public final OfflinePlaybackTracker createTracker(String videoId) {
		return this.disabled ? null : new OfflinePlaybackTracker(
				this.offlineStore, this.clock, videoId);
	}

	public static OfflineTrackerFactory createDisabled() {
		return new OfflineTrackerFactory();
	}
}
