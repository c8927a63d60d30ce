/*
 * Hands every caller the same instance, which has no state; the injector passed in is not used.
 */
package com.facebook.widget.listview;

import com.facebook.inject.InjectorLike;

/** Scrolls list views. */
public class ListViewScrollHelper {
  private static final ListViewScrollHelper INSTANCE = new ListViewScrollHelper();

  public static ListViewScrollHelper getInstance(InjectorLike injector) {
    return INSTANCE;
  }
}
