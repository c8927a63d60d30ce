/*
 * Forwards a paged view's state change to the channel fragment only while the fragment's selected
 * page is 2; on any other page the change is dropped.
 */
package com.google.android.apps.youtube.app.fragments;

import com.google.android.apps.youtube.core.ui.OnStateChangedListener;
import com.google.android.apps.youtube.core.ui.PagedView;

final class ChannelPageTwoListener
  implements OnStateChangedListener {
  final ChannelFragment fragment;

  ChannelPageTwoListener(ChannelFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onStateChanged(PagedView.State binder) {
    if (fragment.getSelectedPage() != 2) {
      return;
    }
    fragment.updatePageState(binder);
  }
}
