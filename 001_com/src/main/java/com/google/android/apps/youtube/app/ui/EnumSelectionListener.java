/*
 * Receives the enum value chosen in a selector such as TimeFilterSpinner.
 */
package com.google.android.apps.youtube.app.ui;

public interface EnumSelectionListener {
  void onSelected(Enum enumR);
}
