package com.facebook.widget.animatablebar;

/** Moves a bar that lies over a list out of the way as the list scrolls. */
public interface ScrollAwayBarOverListViewController {
}
