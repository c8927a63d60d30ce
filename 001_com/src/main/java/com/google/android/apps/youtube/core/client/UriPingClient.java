/*
 * Pings a Uri for one of five named events (start, progress, complete, impression, error), each
 * reporting its outcome through a Callback.
 */
package com.google.android.apps.youtube.core.client;

import android.net.Uri;

import com.google.android.apps.youtube.common.async.Callback;

public interface UriPingClient {
	public abstract void pingComplete(Uri uri, Callback callback);

	public abstract void pingError(Uri uri, Callback callback);

	public abstract void pingImpression(Uri uri, Callback callback);

	public abstract void pingProgress(Uri uri, Callback callback);

	public abstract void pingStart(Uri uri, Callback callback);
}
