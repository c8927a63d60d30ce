/*
 * Provider that answers get by looking up NearbyServiceHandler through the inherited getInstance.
 * It returns that handler cast to BlueServiceHandler, which is the type its consumers receive.
 */
package com.facebook.nearby.module;

import com.facebook.fbservice.service.BlueServiceHandler;
import com.facebook.inject.AbstractProvider;
import com.facebook.nearby.server.NearbyServiceHandler;

class NearbyModule$BlueServiceHandlerForNearbyQueueProvider extends AbstractProvider
{
  final NearbyModule module;

  NearbyModule$BlueServiceHandlerForNearbyQueueProvider(NearbyModule module)
  {
    this.module = module;
  }

  @Override
  public final Object get()
  {
    return getHandler();
  }

  private BlueServiceHandler getHandler()
  {
    return (BlueServiceHandler)getInstance(NearbyServiceHandler.class);
  }
}
