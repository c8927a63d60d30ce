package com.google.android.apps.youtube.app.honeycomb.phone;

import com.google.feed.Envelope;

/**
 * Stand-in for the home feed's masthead ad helper: ad services are not rebuilt, so a masthead's
 * click is reported nowhere.
 */
final class MastheadHelper {
  void onMastheadClick(Envelope envelope) {
  }
}
