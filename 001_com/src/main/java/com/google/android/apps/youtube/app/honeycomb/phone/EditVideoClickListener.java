/*
 * View click listener that calls access$800 on the held EditVideoActivity for any clicked view,
 * since the view argument is not read.
 */
package com.google.android.apps.youtube.app.honeycomb.phone;

import android.view.View;

final class EditVideoClickListener implements View.OnClickListener {
   final EditVideoActivity activity;


   EditVideoClickListener(EditVideoActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      EditVideoActivity editActivity = this.activity;
      EditVideoActivity.access$800(editActivity);
   }
}
