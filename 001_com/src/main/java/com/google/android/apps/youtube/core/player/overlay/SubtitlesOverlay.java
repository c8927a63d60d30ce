package com.google.android.apps.youtube.core.player.overlay;

import android.view.View;

import com.google.android.apps.youtube.datalib.legacy.model.SubtitlesStyle;

import java.util.List;

/**
 * Shows the subtitle lines of the playing video in a size and style.
 */
public interface SubtitlesOverlay {

  View getView();

  PlayerOverlaysLayout$LayoutParams getLayoutParams();

  void setSubtitles(List lines);

  void clear();

  void hide();

  void setFontScale(float fontScale);

  void setSubtitlesStyle(SubtitlesStyle style);
}
