/*
 * Inflates one action row per presenter and hands back that same view for every item. The row's
 * tap listener is built from this presenter and the action item.
 */
package com.google.android.apps.youtube.app.ui.presenter;

import android.app.Activity;
import android.view.View;

import com.google.android.apps.youtube.app.uilib.ActionItem;
import com.google.android.apps.youtube.app.uilib.PresenterContext;
import com.google.android.apps.youtube.core.client.UriPingClient;
import com.google.android.youtube.R;

/** A button row; a tap performs its action item. */
public final class ActionPresenter implements Presenter {
  private final View view;

  public ActionPresenter(Activity activity, UriPingClient client, ActionItem actionItem) {
    view = View.inflate(activity, R.layout.action_item, null);
    view.setOnClickListener(new ActionClickListener2(this, actionItem));
  }

  @Override
  public View createView(PresenterContext presenterContext, Object item) {
    // The item is ignored, and the same view comes back on each call.
    return view;
  }
}
