/*
 * Holds a pane's fragment class name and arguments, and builds a fresh fragment from them on
 * demand. A null bundle becomes an empty one, so getArguments never returns null and callers can
 * add entries to it.
 */
package com.google.android.apps.youtube.app.fragments.navigation;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.google.android.apps.youtube.common.fromguava.Preconditions;

/** A pane of the main screen: the fragment class that shows it and its arguments. */
public final class PaneDescriptor {
  private final String fragmentClass;
  private final Bundle arguments;

  public PaneDescriptor(Class fragmentClass, Bundle arguments) {
    // Only the name is stored; a null class throws here rather than at instantiation.
    this.fragmentClass = Preconditions.checkNotNull(fragmentClass).getName();
    this.arguments = arguments == null ? new Bundle() : arguments;
  }

  public String getFragmentClass() {
    return fragmentClass;
  }

  public Bundle getArguments() {
    return arguments;
  }

  public Fragment createFragment(Context context) {
    // Each fragment gets a copy, so later edits to this descriptor's bundle do not reach fragments
    // that were already made.
    return Fragment.instantiate(context, fragmentClass, new Bundle(arguments));
  }
}
