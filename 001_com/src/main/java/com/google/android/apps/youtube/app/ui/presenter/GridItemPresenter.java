/*
 * Distiller item presenter whose view is the inflated grid_item layout. Binding is handed to the
 * parent's bindView, which receives the item cast to DistillerItem.
 */
package com.google.android.apps.youtube.app.ui.presenter;

import android.app.Activity;
import android.view.View;

import com.google.android.apps.youtube.app.uilib.PresenterContext;
import com.google.android.apps.youtube.app.uilib.UiLibCallback;
import com.google.android.apps.youtube.core.client.UriPingClient;
import com.google.android.youtube.R;

public final class GridItemPresenter extends DistillerItemPresenter {
	public GridItemPresenter(Activity activity, UriPingClient client,
			DistillerPresenterCallback distillerCallback,
			PresenterCallback presenterCallback, UiLibCallback uiLibCallback) {
		// The layout is inflated with no parent, so the view is not attached to any view group
		// when it is passed to the superclass.
		super(View.inflate(activity, R.layout.grid_item, null), activity, client,
				distillerCallback, presenterCallback, uiLibCallback);
	}

	@Override
	public final View createView(PresenterContext paramPresenterContext,
			Object paramObject) {
		// The cast throws ClassCastException for any item that is not a DistillerItem, so only
		// distiller items may be bound here.
		return super
				.bindView(
						paramPresenterContext,
						(com.google.android.apps.youtube.datalib.distiller.model.DistillerItem) paramObject);
	}
}
