/*
 * Presents a thumbnail item inside a view supplied by the caller. The constructor finds the
 * thumbnail image and the title text in that view once, and each bind sends the item's thumbnail
 * to the loader and its title to the text view. The same view object is returned for every item,
 * so it is rebound rather than recreated.
 */
package com.google.android.apps.youtube.app.ui.presenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.youtube.app.ui.ThumbnailLoader;
import com.google.android.apps.youtube.app.uilib.PresenterContext;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.core.client.UriPingClient;
import com.google.android.youtube.R;

public final class ThumbnailPresenter implements Presenter {
	private final ThumbnailLoader thumbnailLoader;
	private final TextView titleView;
	private final View view;

	/**
	 * The given view must contain the thumbnail and item_title children, which are looked up once
	 * here and reused on every bind.
	 */
	public ThumbnailPresenter(UriPingClient uriPingClient, View view) {
		Preconditions.checkNotNull(view);
		this.view = view;
		ImageView localImageView = (ImageView) view
				.findViewById(R.id.thumbnail);
		this.thumbnailLoader = new ThumbnailLoader(uriPingClient, localImageView);
		this.titleView = ((TextView) view
				.findViewById(R.id.item_title));
	}

	public final View bindItem(
			com.google.android.apps.youtube.datalib.innertube.model.ThumbnailItem item) {
		this.thumbnailLoader.setAd(item.getThumbnail());
		this.titleView.setText(item.getTitle());
		return this.view;
	}

	@Override
	public final View createView(PresenterContext presenterContext,
			Object item) {
		// Casting to ThumbnailItem means any other item type throws ClassCastException.
		return bindItem((com.google.android.apps.youtube.datalib.innertube.model.ThumbnailItem) item);
	}
}
