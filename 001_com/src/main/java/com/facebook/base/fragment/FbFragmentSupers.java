package com.facebook.base.fragment;

import android.view.MenuItem;

/**
 * The fragment's own super calls, handed to overriders so that they can fall back to them.
 */
public interface FbFragmentSupers {
  boolean superOnOptionsItemSelected(MenuItem item);
}
