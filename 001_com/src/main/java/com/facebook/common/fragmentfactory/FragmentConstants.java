package com.facebook.common.fragmentfactory;

/**
 * The intent extra that names the fragment type the fragment-chrome Activity shows.
 */
public final class FragmentConstants {
  public static final String TARGET_FRAGMENT = "target_fragment";

  private FragmentConstants() {
  }
}
