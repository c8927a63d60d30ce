package com.google.android.apps.youtube.datalib.innertube.model.guide;

/** A guide item that can be selected. */
public interface Selectable {
  /**
   * Read by child entries to tell whether their parent is currently selected.
   */
  boolean isSelected();
}
