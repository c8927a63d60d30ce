package com.facebook.base.broadcast;

import android.content.Context;
import android.content.Intent;

/**
 * A broadcast manager whose broadcasts are protected by a package-specific permission and are
 * only delivered within the current package.
 */
public class CrossProcessFbBroadcastManager extends PermissionBasedFbBroadcastManager {
  public CrossProcessFbBroadcastManager(Context context) {
    // The permission name is per package: package "a.b" gives
    // "a.b.permission.CROSS_PROCESS_BROADCAST_MANAGER".
    super(context, context.getPackageName() + ".permission.CROSS_PROCESS_BROADCAST_MANAGER");
  }

  /**
   * The intent is copied before setPackage, so the caller's Intent is left unchanged.
   */
  @Override
  public final void sendBroadcast(Intent broadcastIntent) {
    // limit this explicitly to the current package
    super.sendBroadcast(new Intent(broadcastIntent)
            .setPackage(context.getPackageName()));
  }
}
