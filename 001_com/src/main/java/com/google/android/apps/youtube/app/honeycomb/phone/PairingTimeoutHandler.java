/*
 * Handler for the delayed message 10000 queued after the remote connects. It logs the post-pairing
 * navigation and stops listening to remote events, so a later video change no longer reacts. It
 * then refreshes the activity's appSettings, resets it and shows the post-pairing page. Other
 * message codes are ignored.
 */
package com.google.android.apps.youtube.app.honeycomb.phone;

import android.os.Handler;
import android.os.Message;

import com.google.android.apps.youtube.app.AppSettings;

final class PairingTimeoutHandler extends Handler {
   final AutomaticPairingActivity activity;


   PairingTimeoutHandler(AutomaticPairingActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void handleMessage(Message message) {
      if(message.what == 10000) {
         this.activity.analytics.logAction("MDXPushNotificationPairingSuccessful", "NavigateToPostPairing");
         this.activity.remoteControl.removeListener(this.activity.remoteListener);
         AutomaticPairingActivity pairingActivity = this.activity;
         AppSettings appSettings = this.activity.getAppSettings();
         pairingActivity.appSettings = appSettings;
         this.activity.appSettings.reset();
         this.activity.appSettings.showPostPairing();
      }
   }
}
