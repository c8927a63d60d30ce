/*
 * Maps each LikeAction ordinal to a fixed case number (LIKE 1, DISLIKE 2, REMOVE_LIKE 3), so a
 * switch can branch on small integers.
 */
package com.google.android.apps.youtube.app.fragments;

import com.google.android.apps.youtube.app.ui.LikeAction;

// Ordinal lookup table for switches over LikeAction.
final class LikeActionSwitchMap {
	
  /**
   * The array is sized from the runtime enum, and any ordinal not assigned below reads 0.
   */
  static final int[] $SwitchMap$com$google$android$apps$youtube$app$ui$LikeAction = new int[LikeAction.values().length];
  static {
    // Each entry has its own try, so a constant missing at run time raises NoSuchFieldError for
    // that entry alone, leaves it 0 and does not stop class initialization.
    try {
      $SwitchMap$com$google$android$apps$youtube$app$ui$LikeAction[
        LikeAction.LIKE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$com$google$android$apps$youtube$app$ui$LikeAction[
        LikeAction.DISLIKE.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$com$google$android$apps$youtube$app$ui$LikeAction[
        LikeAction.REMOVE_LIKE.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }
  }
}
