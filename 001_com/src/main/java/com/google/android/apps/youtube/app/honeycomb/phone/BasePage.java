/*
 * Base for pages hosted by a YouTubeActivity. Subclasses inherit empty lifecycle hooks and
 * override only the ones they need. The page view is a full-size FrameLayout that is built on the
 * first getView call and reused afterwards. isActive reports true from the first onCreate onward,
 * because nothing here sets the flag back to false.
 */
package com.google.android.apps.youtube.app.honeycomb.phone;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.apps.youtube.app.ui.ContentPage;

public abstract class BasePage implements ContentPage {
   protected final YouTubeActivity activity;
   protected View contentView;
   private boolean created;


   public BasePage(YouTubeActivity activity) {
      this.activity = activity;
   }

   @Override
   public String getTitle() {
      return null;
   }

   @Override
   public final View getView() {
      if(this.contentView == null) {
         FrameLayout frame = new FrameLayout(this.activity);
         this.contentView = frame;
         // A value of -1 for width and height is MATCH_PARENT, so the frame fills its parent.
         FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
         this.contentView.setLayoutParams(params);
      }

      return this.contentView;
   }

   @Override
   public final boolean isActive() {
      return this.created;
   }

   @Override
   public void onConfigurationChanged(Configuration configuration) {}

   @Override
   public void onCreate(Bundle savedState) {
      this.created = true;
   }

   @Override
   public void onPause() {}

   @Override
   public void onResume() {}

   @Override
   public void onSaveInstanceState(Bundle outState) {}

   @Override
   public void onStart() {}

   @Override
   public void onStop() {}
}
