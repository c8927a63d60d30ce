package com.facebook.common.fragmentfactory;

import android.content.Intent;
import android.support.v4.app.Fragment;

/**
 * Builds the fragment of one fragment type from the intent that asks for it.
 */
public interface IFragmentFactory {
  int getFragmentType();

  Fragment createFragment(Intent intent);
}
