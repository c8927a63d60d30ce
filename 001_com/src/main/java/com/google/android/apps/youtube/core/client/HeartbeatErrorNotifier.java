/*
 * Runnable that hands one stored exception to the client's errorListener, so the delivery can be
 * run as a separate task.
 */
package com.google.android.apps.youtube.core.client;

final class HeartbeatErrorNotifier implements Runnable {

	final HeartbeatClient client;
	final Exception error;

	HeartbeatErrorNotifier(HeartbeatClient client, Exception error) {
		this.client = client;
		this.error = error;
	}

	@Override
	public final void run() {
		this.client.errorListener.onError(this.error);
	}
}
