/*
 * Maps each PlaybackServiceException.ErrorReason ordinal to a case number from 1 to 5, in the
 * order UNKNOWN, REQUEST_FAILED, VIDEO_ERROR, LICENSE_SERVER_ERROR, UNPLAYABLE. This lets a switch
 * on the reason branch on small fixed integers instead of on ordinals.
 */
package com.google.android.apps.youtube.app.fragments;

import com.google.android.apps.youtube.core.player.event.PlaybackServiceException;

// Ordinal lookup table for switches over PlaybackServiceException.ErrorReason.
final class PlaybackErrorReasonMap {

  /**
   * The length follows the runtime enum. Any reason not assigned below reads 0, which matches none
   * of the case numbers 1 to 5.
   */
  static final int[] $SwitchMap$com$google$android$apps$youtube$core$player$event$PlaybackServiceException$ErrorReason = new int[PlaybackServiceException.ErrorReason.values().length];
  static {
    // Each entry has its own try, so a constant absent from the runtime enum raises
    // NoSuchFieldError only for that entry. The error is swallowed and the remaining entries are
    // still filled.
    try {
      $SwitchMap$com$google$android$apps$youtube$core$player$event$PlaybackServiceException$ErrorReason[
        PlaybackServiceException.ErrorReason.UNKNOWN.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$com$google$android$apps$youtube$core$player$event$PlaybackServiceException$ErrorReason[
        PlaybackServiceException.ErrorReason.REQUEST_FAILED.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$com$google$android$apps$youtube$core$player$event$PlaybackServiceException$ErrorReason[
        PlaybackServiceException.ErrorReason.VIDEO_ERROR.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$com$google$android$apps$youtube$core$player$event$PlaybackServiceException$ErrorReason[
        PlaybackServiceException.ErrorReason.LICENSE_SERVER_ERROR.ordinal()] = 4;
    } catch (NoSuchFieldError e) {
    }
    // UNPLAYABLE always gets case number 5, whatever its actual ordinal is.
    try {
      $SwitchMap$com$google$android$apps$youtube$core$player$event$PlaybackServiceException$ErrorReason[
        PlaybackServiceException.ErrorReason.UNPLAYABLE.ordinal()] = 5;
    } catch (NoSuchFieldError e) {
    }
  }
}
