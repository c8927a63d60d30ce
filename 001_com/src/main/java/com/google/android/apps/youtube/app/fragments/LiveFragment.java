package com.google.android.apps.youtube.app.fragments;

/**
 * The pane of live events. Stand-in: it opens empty; the listeners that fill it wait for classes
 * of the data and remote parts (see the README's list of files still out).
 */
public class LiveFragment extends PaneFragment {
}
