package com.google.android.apps.youtube.app.fragments.navigation;

import android.support.v4.app.Fragment;

/** The pane a shown fragment stands for. */
public final class PaneDescriptorFactory {
  private PaneDescriptorFactory() {}

  public static PaneDescriptor fromFragment(Fragment fragment) {
    return new PaneDescriptor(fragment.getClass(), fragment.getArguments());
  }
}
