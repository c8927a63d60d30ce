/*
 * Holds ordered listener sets for a single fragment. Every listener receives lifecycle
 * notifications in registration order; listeners that are also FbFragmentOverrider are initialized
 * with the fragment and its supers, and in order may take over view creation, the view, the
 * options menu, item selection and the menu inflater, where the first overrider to answer stops
 * the search.
 */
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
import com.google.common.collect.Sets;

import java.util.Set;

public class FbFragmentListenerDispatcher {

  private final Fragment fragment;
  private final FbFragmentSupers supers;
  private final Set<FbFragmentOverrider> overriders;
  private final Set<FbFragmentListener> listeners;

  public FbFragmentListenerDispatcher(Fragment fragment, FbFragmentSupers supers) {
    this.fragment = fragment;
    this.supers = supers;
    // LinkedHashSet keeps registration order, which decides which overrider wins. Adding the same
    // listener twice leaves one entry in each set, though an overrider's initialize runs again.
    this.overriders = Sets.newLinkedHashSet();
    this.listeners = Sets.newLinkedHashSet();
  }

  public final void addListener(FbFragmentListener listener) {
    listeners.add(listener);
    if (listener instanceof FbFragmentOverrider) {
      FbFragmentOverrider overrider = (FbFragmentOverrider) listener;
      overrider.initialize(fragment, supers);
      overriders.add(overrider);
    }
  }

  public final void dispatchDetach() {
    for (FbFragmentListener listener : listeners) {
      listener.onDetach();
    }
  }

  /**
   * Returns null when no overrider has an answer; a non-null Optional, even absent, is a
   * deliberate answer and ends the search.
   */
  public final Optional<View> getOverriddenView() {
    for (FbFragmentOverrider overrider : overriders) {
      Optional<View> view = overrider.getOverriddenView();
      if (view != null) {
        return view;
      }
    }

    return null;
  }

  /**
   * Stops at the first overrider returning true, so later overriders never see the menu.
   */
  public final boolean dispatchPrepareOptionsMenu(Menu menu) {
    for (FbFragmentOverrider overrider : overriders) {
      boolean handled = overrider.onCreateOptionsMenu(fragment, menu);
      if (handled) {
        return true;
      }
    }

    return false;
  }

  /**
   * Absent when no overrider is registered or none gives a present answer.
   */
  public final Optional<Boolean> dispatchOptionsItemSelected(MenuItem item) {
    for (FbFragmentOverrider overrider : overriders) {
      Optional<Boolean> handled = overrider.onOptionsItemSelected(fragment, item);
      if (handled.isPresent()) {
        return handled;
      }
    }

    return Optional.absent();
  }

  public final MenuInflater getMenuInflater() {
    for (FbFragmentOverrider overrider : overriders) {
      // The first non-null inflater is used; null tells FbFragment to use the activity's inflater.
      MenuInflater menuInflater = overrider.getMenuInflater();
      if (menuInflater != null) {
        return menuInflater;
      }
    }

    return null;
  }

  /**
   * Absent when no overrider produces a view, letting the fragment build its own.
   */
  public final Optional<View> dispatchCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    for (FbFragmentOverrider overrider : overriders) {
      Optional<View> result = overrider.onCreateView(inflater, container, savedInstanceState);
      if (result.isPresent()) {
        return result;
      }
    }

    return Optional.absent();
  }

  public final void dispatchPreActivityCreated(Bundle savedInstanceState) {
    for (FbFragmentListener listener : listeners) {
      listener.onPreActivityCreated(savedInstanceState);
    }
  }

  public final void dispatchPostActivityCreated() {
    for (FbFragmentListener listener : listeners) {
      listener.onPostActivityCreated();
    }
  }

  public final void dispatchViewCreated() {
    for (FbFragmentListener listener : listeners) {
      // View creation reaches listeners as onAttach with the fragment.
      listener.onAttach(fragment);
    }
  }

  public final void dispatchVisibilityChanged() {
    for (FbFragmentListener listener : listeners) {
      listener.onVisibilityChanged();
    }
  }

  public final void dispatchResume() {
    for (FbFragmentListener listener : listeners) {
      listener.onResume();
    }
  }

  public final void dispatchPause() {
    for (FbFragmentListener listener : listeners) {
      listener.onPause();
    }
  }

  public final void dispatchDestroyView() {
    for (FbFragmentListener listener : listeners) {
      // View destruction reaches listeners as onDetachFragment with the fragment.
      listener.onDetachFragment(fragment);
    }
  }

  public final void dispatchDestroy() {
    for (FbFragmentListener listener : listeners) {
      listener.onDestroy();
    }
  }
}
