package com.facebook.base.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * A listener that also implements FbFragmentOverrider is initialized with the fragment and its
 * supers when it is added.
 */
public interface FbFragmentListener {
  /**
   * Called when the fragment's activity is created, before the super call.
   *
   * @param savedInstanceState If the fragment is being re-created from a previous saved state,
   *     this is the state.
   */
  public void onPreActivityCreated(Bundle savedInstanceState);

  /**
   * Declares that the view hierarchy has been created.
   *
   * @param fragment the Fragment that is being attached.
   */
  public void onAttach(Fragment fragment);

  /**
   * Called when the fragment's activity is created, after the super call.
   */
  public void onPostActivityCreated();

  /**
   * Called after the super call, with no argument; the listener reads the new state from the
   * fragment.
   */
  public void onVisibilityChanged();

  public void onResume();

  public void onPause();

  /**
   * Called when the fragment's view is destroyed, after the super call.
   *
   * @param fragment the fragment being detached.
   */
  public void onDetachFragment(Fragment fragment);

  /**
   * Called after the super call.
   */
  public void onDestroy();

  /**
   * Called before the super call, unlike the other steps.
   */
  public void onDetach();
}
