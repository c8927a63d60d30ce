/*
 * Stores the last resumed activity. Where a peer manager is present, it sets
 * FOREGROUND_ACTIVITY_STATE on resume and clears it on the matching pause. A pause from an
 * activity other than the stored one changes nothing: after A resumes, B resumes and A pauses, the
 * foreground activity stays B and the state stays set.
 */
package com.facebook.orca.notify;

import android.app.Activity;

import com.facebook.common.activitylistener.AbstractFbActivityListener;
import com.facebook.messages.ipc.peer.MessageNotificationPeerContract;
import com.facebook.multiprocess.peer.state.StatefulPeerManager;
import com.google.common.base.Optional;

import javax.annotation.Nullable;

/**
 * Follows which of the app's screens is in the foreground, and tells the messaging notification
 * peer (where this process has one) while one is.
 */
public class MessagesForegroundActivityListener extends AbstractFbActivityListener {
  private final Optional<StatefulPeerManager> peerManager;
  /**
   * Null from a matching pause until the next resume.
   */
  @Nullable private Activity foregroundActivity;

  public MessagesForegroundActivityListener(Optional<StatefulPeerManager> peerManager) {
    this.peerManager = peerManager;
  }

  @Nullable
  public Activity getForegroundActivity() {
    return foregroundActivity;
  }

  @Override
  public void onResume(Activity activity) {
    foregroundActivity = activity;
    // Without a peer manager, only the local field tracks the foreground.
    if (peerManager.isPresent()) {
      peerManager.get().setState(MessageNotificationPeerContract.FOREGROUND_ACTIVITY_STATE, true);
    }
  }

  @Override
  public void onPause(Activity activity) {
    if (foregroundActivity == activity) {
      foregroundActivity = null;
      if (peerManager.isPresent()) {
        peerManager.get().clearState(MessageNotificationPeerContract.FOREGROUND_ACTIVITY_STATE);
      }
    }
  }
}
