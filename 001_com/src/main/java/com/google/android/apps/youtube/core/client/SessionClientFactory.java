/*
 * Builds one SessionClient per video from a shared context, clock, media config and preference
 * store, each checked for null at construction. It calls initialize() on the client before handing
 * it out, so callers never get a client that was not initialized.
 */
package com.google.android.apps.youtube.core.client;

import android.content.Context;

import com.google.android.apps.youtube.common.time.Clock2;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.core.utils.PreferenceStore;
import com.google.android.apps.youtube.medialib.config.MediaConfig;

public final class SessionClientFactory {

	private final Context context;
	private final Clock2 clock;
	private final MediaConfig mediaConfig;
	private final PreferenceStore preferenceStore;

	public SessionClientFactory(Context context, Clock2 clock,
			MediaConfig mediaConfig, PreferenceStore preferenceStore) {
		this.context = Preconditions.checkNotNull(context);
		this.clock = Preconditions.checkNotNull(clock);
		this.mediaConfig = Preconditions.checkNotNull(mediaConfig);
		this.preferenceStore = Preconditions.checkNotNull(preferenceStore);
	}

	public final SessionClient createSessionClient(String videoId) {
		SessionClient sessionClient = new SessionClient(this.context, this.clock,
				this.mediaConfig, this.preferenceStore, videoId);

		// Runs before the return, so if initialize throws, the exception reaches the caller and no
		// client is returned.
		sessionClient.initialize();
		return sessionClient;
	}
}
