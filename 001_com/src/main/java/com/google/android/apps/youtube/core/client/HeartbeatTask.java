/*
 * Runnable that calls the client's sendHeartbeat on each run; the two-argument constructor only
 * forwards and ignores its byte.
 */
package com.google.android.apps.youtube.core.client;

final class HeartbeatTask implements Runnable {

	final HeartbeatClient client;

	private HeartbeatTask(HeartbeatClient client) {

		this.client = client;
	}

	/* synthetic */HeartbeatTask(HeartbeatClient client, byte unused) {
		this(client);
	}

	@Override
	public final void run() {
		this.client.sendHeartbeat();
	}
}
