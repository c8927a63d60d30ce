/*
 * When pairing finishes, calls access$800 with true on the ScreenPairingActivity. It then resets
 * that activity's AppSettings before showing the post-pairing screen.
 */
package com.google.android.apps.youtube.app.honeycomb.phone;

import com.google.android.apps.youtube.app.AppSettings;
import com.google.android.apps.youtube.app.ui.PairingListener;

final class PairingCompleteListener implements PairingListener {
   final ScreenPairingActivity activity;


   PairingCompleteListener(ScreenPairingActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onPairingComplete() {
      ScreenPairingActivity.access$800(this.activity, true);
      AppSettings appSettings = this.activity.getAppSettings();
      appSettings.reset();
      appSettings.showPostPairing();
   }
}
