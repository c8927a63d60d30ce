package com.facebook.widget.titlebar;

import javax.inject.Inject;

/** Helps screens with their action bar. */
public class FbActionBarUtil {
  @Inject
  public FbActionBarUtil() {
  }
}
