/*
 * Sends the guide fragment's navigator to the default pane descriptor on any click, whichever view
 * was clicked.
 */
package com.google.android.apps.youtube.app.fragments;

import android.view.View;

import com.google.android.apps.youtube.app.fragments.navigation.PaneDescriptors;

final class GuideNavigationClickListener implements
    View.OnClickListener {
  final GuideFragment fragment;

  GuideNavigationClickListener(GuideFragment guideFragment) {
    this.fragment = guideFragment;
  }

  @Override
  public final void onClick(View view) {
    this.fragment.navigator.navigate(PaneDescriptors.createDefault());
  }
}
