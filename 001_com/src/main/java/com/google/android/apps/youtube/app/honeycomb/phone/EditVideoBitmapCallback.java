/*
 * Async callback that shows a loaded Bitmap in the EditVideoActivity's thumbnailView. On error it
 * clears that view's image so no earlier picture stays visible. A result that is not a Bitmap
 * fails the cast.
 */
package com.google.android.apps.youtube.app.honeycomb.phone;

import android.graphics.Bitmap;

import com.google.android.apps.youtube.common.async.Callback;

final class EditVideoBitmapCallback implements Callback {
   final EditVideoActivity activity;


   private EditVideoBitmapCallback(EditVideoActivity activity) {
      this.activity = activity;
   }

   /**
    * The byte argument is ignored; it only forwards to the private constructor.
    */
   EditVideoBitmapCallback(EditVideoActivity activity, byte unused) {
      this(activity);
   }

   @Override
   public final void onError(Object request, Exception error) {
      this.activity.thumbnailView.setImageDrawable(null);
   }

   @Override
   public final void onResponse(Object request, Object result) {
      EditVideoActivity editActivity = this.activity;
      Bitmap bitmap = (Bitmap)result;
      editActivity.thumbnailView.setImageBitmap(bitmap);
   }
}
