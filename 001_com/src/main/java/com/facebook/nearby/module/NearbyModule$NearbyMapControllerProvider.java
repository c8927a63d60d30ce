/*
 * Provider that creates a new NearbyMapController on each get call. Its three dependencies are
 * resolved with this provider acting as the injector: a map pin factory, an image fetch executor
 * and thread utilities.
 */
package com.facebook.nearby.module;

import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.common.executors.DefaultAndroidThreadUtil;
import com.facebook.inject.AbstractProvider;
import com.facebook.nearby.maps.NearbyMapController;
import com.facebook.nearby.places.NearbyMapPinFactory;
import com.facebook.ui.images.fetch.FetchImageExecutor;

class NearbyModule$NearbyMapControllerProvider extends AbstractProvider
{
  final NearbyModule module;

  NearbyModule$NearbyMapControllerProvider(NearbyModule module)
  {
    this.module = module;
  }

  @Override
  public final Object get()
  {
    return createMapController();
  }

  private NearbyMapController createMapController()
  {
    // DefaultAndroidThreadUtil fills the AndroidThreadUtil slot, so this line is where the
    // controller's threading implementation is chosen.
    return new NearbyMapController((NearbyMapPinFactory)NearbyMapPinFactory.getInstance(this), (FetchImageExecutor)FetchImageExecutor.getInstance(this), (AndroidThreadUtil)DefaultAndroidThreadUtil.getInstance(this));
  }
}
