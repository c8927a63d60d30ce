package com.facebook.reflex.view.list;

/**
 * Marker interface for listeners of layout state changes of the ListLayoutController.
 */
public interface ListLayoutController$LayoutStateChangeListener {
}
