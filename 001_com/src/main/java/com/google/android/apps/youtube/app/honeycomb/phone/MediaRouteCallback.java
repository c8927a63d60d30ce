package com.google.android.apps.youtube.app.honeycomb.phone;

import android.support.v7.media.ad;
import android.support.v7.media.v;

/**
 * Both overridden callbacks only make the owning controller recompute the button visibility.
 */
final class MediaRouteCallback extends v {
   final MediaRouteController router;


   private MediaRouteCallback(MediaRouteController router) {
      this.router = router;
   }

   /**
    * The byte argument is ignored and only separates this constructor from the private one.
    */
   MediaRouteCallback(MediaRouteController router, byte unused) {
      this(router);
   }

   @Override
   public final void a(ad route) {
      this.router.updateVisibility();
   }

   @Override
   public final void b(ad route) {
      this.router.updateVisibility();
   }
}
