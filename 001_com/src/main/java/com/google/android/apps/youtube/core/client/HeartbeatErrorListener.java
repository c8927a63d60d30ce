/*
 * Receives the exceptions of a heartbeat client; HeartbeatErrorNotifier calls onError.
 */
package com.google.android.apps.youtube.core.client;

public abstract interface HeartbeatErrorListener {
	void onError(Exception error);
}
