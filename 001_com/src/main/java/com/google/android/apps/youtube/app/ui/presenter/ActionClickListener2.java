/*
 * Click listener that calls perform on its action item each time the view it is set on is clicked,
 * whatever view is passed in.
 */
package com.google.android.apps.youtube.app.ui.presenter;

import android.view.View;

import com.google.android.apps.youtube.app.uilib.ActionItem;

final class ActionClickListener2 implements View.OnClickListener {
	final Presenter presenter;
	final ActionItem actionItem;

	ActionClickListener2(Presenter presenter, ActionItem actionItem) {
		this.presenter = presenter;
		this.actionItem = actionItem;
	}

	@Override
	public final void onClick(View view) {
		this.actionItem.perform();
	}
}
