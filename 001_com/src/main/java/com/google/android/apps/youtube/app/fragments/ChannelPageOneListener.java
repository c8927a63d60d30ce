/*
 * Forwards a paged view's state change to the channel fragment only while the fragment's selected
 * page is 1; on any other page the change is dropped.
 */
package com.google.android.apps.youtube.app.fragments;

import com.google.android.apps.youtube.core.ui.OnStateChangedListener;
import com.google.android.apps.youtube.core.ui.PagedView;

final class ChannelPageOneListener implements OnStateChangedListener {
  final ChannelFragment fragment;

  ChannelPageOneListener(ChannelFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onStateChanged(PagedView.State binder) {
    if (fragment.getSelectedPage() != 1) {
      return;
    }
    fragment.updatePageState(binder);
  }
}
