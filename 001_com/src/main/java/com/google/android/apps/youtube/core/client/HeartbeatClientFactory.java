/*
 * Builds HeartbeatClient instances that share one clock, executor, handler and Innertube service,
 * either fresh from a server Stamp or from saved parcelable state. setErrorListener has to be
 * called before either factory method, because both fail a null check on the listener. A fresh
 * client is made only when the stamp is present and complete and its count is positive; otherwise
 * the caller gets null.
 */
package com.google.android.apps.youtube.core.client;

import android.os.Handler;

import com.google.android.apps.youtube.common.time.Clock2;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.datalib.innertube.InnertubeService;
import com.google.messages.Stamp;

import java.util.concurrent.Executor;

public final class HeartbeatClientFactory {

	private final Clock2 clock;
	private final Executor executor;
	private final Handler handler;
	private final InnertubeService innertubeService;
	/**
	 * Not set by the constructor, so it stays null until setErrorListener runs.
	 */
	private HeartbeatErrorListener errorListener;

	public HeartbeatClientFactory(Clock2 clock, Executor executor,
			Handler handler, InnertubeService innertubeService) {

		this.clock = Preconditions.checkNotNull(clock);
		this.executor = Preconditions.checkNotNull(executor);
		this.handler = Preconditions.checkNotNull(handler);
		this.innertubeService = Preconditions.checkNotNull(innertubeService);
	}

	public final void setErrorListener(HeartbeatErrorListener errorListener) {
		this.errorListener = errorListener;
	}

	public final HeartbeatClient createHeartbeatClient(Stamp stamp,
			String videoId) {

		Preconditions.checkNotNull(this.errorListener);
		Preconditions.checkNotNull(videoId);
		// A stamp with a name, a timestamp and count 0 fails the count test, so no client is
		// created; a null stamp short-circuits before any getter is called.
		boolean isValid = (stamp != null) && (stamp.hasName())
				&& (stamp.hasCount()) && (stamp.hasTimestamp())
				&& (stamp.getCount() > 0L);

		return (isValid) ? new HeartbeatClient(this.clock, this.executor,
				this.handler, this.innertubeService, this.errorListener,
				stamp.getName(), stamp.getCount(),
				stamp.getTimestamp(), videoId) : null;
	}

	public final HeartbeatClient restoreHeartbeatClient(
			HeartbeatClient$HeartbeatClientState state) {
		Preconditions.checkNotNull(this.errorListener);

		HeartbeatClient client = null;
		if (state != null) {
			client = new HeartbeatClient(this.clock, this.executor,
					this.handler, this.innertubeService, this.errorListener,
					state.heartbeatToken, state.intervalMsec,
					state.maxRetries, state.videoId);
			// The constructor takes no next-heartbeat time, so it is copied onto the field
			// afterwards; a null state skips all of this and returns null.
			client.nextHeartbeatTimestamp = state.nextHeartbeatTimestamp;
		}
		return client;
	}
}
