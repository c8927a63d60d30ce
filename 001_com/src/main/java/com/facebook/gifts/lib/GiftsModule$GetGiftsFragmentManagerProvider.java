/*
 * Injection provider that GiftsModule uses to build a GiftsFragmentManager, which takes no
 * dependencies.
 */
package com.facebook.gifts.lib;

import com.facebook.gifts.lib.ui.GiftsFragmentManager;
import com.facebook.inject.AbstractProvider;

class GiftsModule$GetGiftsFragmentManagerProvider extends AbstractProvider {
  final GiftsModule module;

  private GiftsModule$GetGiftsFragmentManagerProvider(GiftsModule paramGiftsModule)
  {
    module = paramGiftsModule;
  }

  // Accessor constructor used by GiftsModule
  GiftsModule$GetGiftsFragmentManagerProvider(GiftsModule paramGiftsModule, byte b)
  {
    this(paramGiftsModule);
  }

  @Override
  public final Object provide() {
    return createGiftsFragmentManager();
  }
    
  /**
   * Static because it reads nothing from the injector. Each provide call gets a fresh
   * GiftsFragmentManager from its no-argument constructor.
   */
  private static GiftsFragmentManager createGiftsFragmentManager() {
    return new GiftsFragmentManager();
  }
}
