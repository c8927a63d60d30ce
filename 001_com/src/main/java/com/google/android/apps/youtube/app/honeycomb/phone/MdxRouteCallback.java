/*
 * Result handler for the route selection that MdxPairingCallback starts. An error is logged as a
 * warning together with its exception, and success does nothing.
 */
package com.google.android.apps.youtube.app.honeycomb.phone;

import com.google.android.apps.youtube.common.L;
import com.google.android.apps.youtube.common.async.Callback;

final class MdxRouteCallback implements Callback {
   final MdxPairingCallback parent;


   MdxRouteCallback(MdxPairingCallback parent) {
      this.parent = parent;
   }

   @Override
   public final void onError(Object request, Exception error) {
      L.warn("Error selecting MDX route", error);
   }

   @Override
   public final void onResponse(Object request, Object result) {}
}
