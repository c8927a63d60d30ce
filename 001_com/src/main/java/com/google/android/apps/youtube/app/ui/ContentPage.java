/*
 * Contract for a page of content that exposes a title and a root view, and receives lifecycle and
 * configuration callbacks in the same shape as an activity's.
 */
package com.google.android.apps.youtube.app.ui;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

public interface ContentPage {
  String getTitle();

  View getView();

  boolean isActive();

  void onConfigurationChanged(Configuration configuration);

  void onCreate(Bundle bundle);

  void onPause();

  void onResume();

  void onSaveInstanceState(Bundle bundle);

  void onStart();

  void onStop();
}
