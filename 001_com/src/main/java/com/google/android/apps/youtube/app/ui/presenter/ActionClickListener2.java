package com.google.android.apps.youtube.app.ui.presenter;

import android.view.View;

import com.google.android.apps.youtube.app.uilib.ActionItem;

final class ActionClickListener2 implements View.OnClickListener {
	final ActionPresenter presenter;
	final ActionItem actionItem;

	ActionClickListener2(ActionPresenter presenter, ActionItem actionItem) {
		this.presenter = presenter;
		this.actionItem = actionItem;
	}

	@Override
	public final void onClick(View view) {
		// Every click performs the bound action item, whichever view was clicked.
		this.actionItem.perform();
	}
}
