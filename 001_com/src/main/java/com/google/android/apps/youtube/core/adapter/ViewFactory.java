package com.google.android.apps.youtube.core.adapter;

import android.view.View;
import android.view.ViewGroup;

/** Makes the view that shows one item of an adapter. */
public interface ViewFactory {
  View createView(ViewGroup parent);
}
