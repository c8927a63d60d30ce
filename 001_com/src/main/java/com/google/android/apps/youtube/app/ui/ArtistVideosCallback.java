package com.google.android.apps.youtube.app.ui;

import com.google.android.apps.youtube.common.async.Callback;
import com.google.android.apps.youtube.datalib.legacy.model.BatchEntry;
import com.google.android.apps.youtube.datalib.legacy.model.Page;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class ArtistVideosCallback implements Callback {
	final ArtistAdapter artistAdapter;
	final Callback callback;

	ArtistVideosCallback(ArtistAdapter adapter, Callback c) {
		this.artistAdapter = adapter;
		this.callback = c;
	}

	@Override
	public final void onError(Object request, Exception exception) {
		// The request is passed on as null on both the error and the success path.
		this.callback.onError((Object)null, exception);
	}

	@Override
	public final void onSuccess(Object request, Object result) {
		List batchResults = (List)result;
		List ids = new ArrayList();
		Iterator i$ = batchResults.iterator();

		while (i$.hasNext()) {
			BatchEntry entry = (BatchEntry)i$.next();
			ids.add(entry.a);
		}

		// With 3 entries this builds Page(3, 3, 0, null, null, a list of those 3 values).
		this.callback.onSuccess((Object)null, new Page(ids.size(), ids.size(), 0, null, null, ids));
	}
}
