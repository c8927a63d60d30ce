/*
 * Auth callback for UploadActivity. Once authenticated it calls onSignedIn. An auth error is
 * logged, shown through errorHelper and then finishes the activity, while cancellation finishes it
 * without a message.
 */
package com.google.android.apps.youtube.app.honeycomb.phone;

import com.google.android.apps.youtube.common.L;
import com.google.android.apps.youtube.core.identity.AuthCallback;

final class UploadAuthCallback implements AuthCallback {
   final UploadActivity activity;


   UploadAuthCallback(UploadActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onAuthenticated() {
      this.activity.onSignedIn();
   }

   @Override
   public final void onAuthError(Exception error) {
      L.error("Error authenticating", error);
      this.activity.errorHelper.showError(error);
      this.activity.finish();
   }

   @Override
   public final void onAuthCanceled() {
      this.activity.finish();
   }
}
