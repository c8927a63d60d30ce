/*
 * Forwards any click on its view to the guide fragment's static header-click handler, passing the
 * fragment along.
 */
package com.google.android.apps.youtube.app.fragments;

import android.view.View;

final class GuideClickListener implements View.OnClickListener {
  final GuideFragment fragment;

  GuideClickListener(GuideFragment guideFragment) {
    this.fragment = guideFragment;
  }

  @Override
  public final void onClick(View view) {
    GuideFragment.onHeaderClicked(fragment);
  }
}
