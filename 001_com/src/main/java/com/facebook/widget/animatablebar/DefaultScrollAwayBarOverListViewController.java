package com.facebook.widget.animatablebar;

import com.facebook.inject.InjectorLike;

/** The scroll-away bar controller; no bar is attached to it yet. */
public class DefaultScrollAwayBarOverListViewController
    implements ScrollAwayBarOverListViewController {
  public static DefaultScrollAwayBarOverListViewController getInstance(InjectorLike injector) {
    return new DefaultScrollAwayBarOverListViewController();
  }
}
