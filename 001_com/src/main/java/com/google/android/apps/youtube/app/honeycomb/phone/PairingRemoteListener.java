/*
 * Watches the remote control during automatic pairing. Once the state becomes CONNECTED, it queues
 * message 10000 on the activity's handler with a one second delay. If a non-null video id arrives
 * first, it removes that message, logs the navigation and opens the watch page for the video
 * through appSettings, so only one of the two destinations is reached. Other events are ignored.
 */
package com.google.android.apps.youtube.app.honeycomb.phone;

import android.os.Message;

import com.google.android.apps.youtube.app.AppSettings;
import com.google.android.apps.youtube.app.remote.RemoteControl;
import com.google.android.apps.youtube.app.remote.RemoteEventListener;
import com.google.android.apps.youtube.core.client.WatchFeature;
import com.google.android.apps.youtube.datalib.legacy.model.SubtitleTrack;

import java.util.List;

final class PairingRemoteListener implements RemoteEventListener {
   final AutomaticPairingActivity activity;


   private PairingRemoteListener(AutomaticPairingActivity activity) {
      this.activity = activity;
   }

   PairingRemoteListener(AutomaticPairingActivity activity, byte unused) {
      this(activity);
   }

   @Override
   public final void onPlayerStateChanged(RemoteControl.RemotePlayerState state, String videoId) {}

   @Override
   public final void onStateChanged(RemoteControl.State state) {
      if(RemoteControl.State.CONNECTED.equals(state)) {
         // Go to the post-pairing page after a short delay unless a video starts playing first.
         Message message = Message.obtain(this.activity.handler, 10000);
         this.activity.handler.sendMessageDelayed(message, 1000L);
      }
   }

   @Override
   public final void onSubtitleTrackChanged(SubtitleTrack track) {}

   @Override
   public final void onVideoChanged(String videoId) {
      if(videoId != null) {
         this.activity.analytics.logAction("MDXPushNotificationPairingSuccessful", "NavigateToWatch");
         this.activity.handler.removeMessages(10000);
         AutomaticPairingActivity pairingActivity = this.activity;
         AppSettings appSettings = this.activity.getAppSettings();
         // The activity's appSettings field is refreshed from getAppSettings before use, so reset
         // and watch act on that current object.
         pairingActivity.appSettings = appSettings;
         this.activity.appSettings.reset();
         this.activity.appSettings.watch(videoId, false, WatchFeature.REMOTE_QUEUE, false);
      }
   }

   @Override
   public final void onListChanged(List list) {}

   @Override
   public final void onRemoteUpdate() {}
}
