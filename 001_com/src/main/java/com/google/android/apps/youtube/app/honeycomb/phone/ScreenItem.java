/*
 * List entry wrapping a YouTubeTvScreen. Its toString returns the screen name, which an
 * ArrayAdapter shows as the row text.
 */
package com.google.android.apps.youtube.app.honeycomb.phone;

import com.google.android.apps.youtube.app.remote.YouTubeTvScreen;

final class ScreenItem {
   YouTubeTvScreen screen;


   public ScreenItem(YouTubeTvScreen screen) {
      this.screen = screen;
   }

   @Override
   public final String toString() {
      return this.screen.getScreenName();
   }
}
