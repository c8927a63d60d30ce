/*
 * Chains a profile lookup into an image request. A loaded profile's thumbnail URI is passed to the
 * binder's image client through pingImpression, along with the outer callback, so that callback
 * receives the final result. On failure, the outer callback gets the error with a null request.
 */
package com.google.android.apps.youtube.app.adapter;

import com.google.android.apps.youtube.common.L;
import com.google.android.apps.youtube.common.callback.Callback;
import com.google.android.apps.youtube.core.identity.UserProfile;

final class ProfileThumbnailCallback implements Callback {
   private final Callback callback;
   final ThumbnailBinder binder;

   public ProfileThumbnailCallback(ThumbnailBinder binder, Callback callback) {
      this.binder = binder;
      this.callback = callback;
   }

   @Override
   public final void onError(Object request, Exception error) {
      L.error("Error retrieving user profile", error);
      this.callback.onError((Object)null, error);
   }

   @Override
   public final void onResponse(Object request, Object response) {
      UserProfile profile = (UserProfile)response;
      this.binder.imageClient.pingImpression(profile.thumbnailUri, this.callback);
   }
}
