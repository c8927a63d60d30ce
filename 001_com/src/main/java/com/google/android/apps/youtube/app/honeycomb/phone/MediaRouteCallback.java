/*
 * MediaRouter callback that asks the MediaRouteController to recompute button visibility each time
 * a route is added or removed, so the buttons track route availability. Other route events keep
 * the base class behaviour.
 */
package com.google.android.apps.youtube.app.honeycomb.phone;

import androidx.mediarouter.media.MediaRouter;

final class MediaRouteCallback extends MediaRouter.Callback {
   final MediaRouteController router;


   private MediaRouteCallback(MediaRouteController router) {
      this.router = router;
   }

   MediaRouteCallback(MediaRouteController router, byte unused) {
      this(router);
   }

   @Override
   public final void onRouteAdded(MediaRouter mediaRouter, MediaRouter.RouteInfo route) {
      this.router.updateVisibility();
   }

   @Override
   public final void onRouteRemoved(MediaRouter mediaRouter, MediaRouter.RouteInfo route) {
      this.router.updateVisibility();
   }
}
