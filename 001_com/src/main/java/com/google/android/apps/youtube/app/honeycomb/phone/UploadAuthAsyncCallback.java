/*
 * Auth result handler for UploadActivity. Success calls access$1200 on the activity. Failure logs
 * the error, shows it through the activity's errorHelper and finishes the activity. Cancel
 * finishes the activity without showing anything. The byte constructor argument is ignored.
 */
package com.google.android.apps.youtube.app.honeycomb.phone;

import com.google.android.apps.youtube.common.L;
import com.google.android.apps.youtube.core.identity.AuthResultHandler;

final class UploadAuthAsyncCallback extends AuthResultHandler {
   final UploadActivity activity;


   private UploadAuthAsyncCallback(UploadActivity activity) {
      this.activity = activity;
   }

   UploadAuthAsyncCallback(UploadActivity activity, byte unused) {
      this(activity);
   }

   @Override
   protected final void onSuccess() {
      UploadActivity uploadActivity = this.activity;
      UploadActivity.access$1200(uploadActivity);
   }

   @Override
   protected final void onFailure(Exception error) {
      L.error("Error authenticating", error);
      this.activity.errorHelper.showError(error);
      this.activity.finish();
   }

   @Override
   protected final void onCancel() {
      this.activity.finish();
   }
}
