package com.facebook.base.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.base.Optional;

/**
 * A listener that may replace the fragment's behaviour; the first one to answer wins.
 */
public interface FbFragmentOverrider extends FbFragmentListener {
  void initialize(Fragment fragment, FbFragmentSupers supers);

  /** Null when this overrider does not claim the view. */
  Optional<View> getOverriddenView();

  /** True when the menu is handled and the fragment's own call is skipped. */
  boolean onCreateOptionsMenu(Fragment fragment, Menu menu);

  Optional<Boolean> onOptionsItemSelected(Fragment fragment, MenuItem item);

  /** Null when this overrider supplies no inflater. */
  MenuInflater getMenuInflater();

  Optional<View> onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState);
}
