package com.facebook.reflex.view;

import com.facebook.reflex.Scrollable;

/** A reflex view's listener on its scroller: told of state changes and moves. */
public interface ScrollListener extends Scrollable.OnScrollListener {
}
