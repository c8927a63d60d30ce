/*
 * Injection provider that GiftsModule uses to build a ViewStartupTaskManager from the Android
 * context, a GiftsOrder and the gifts client.
 */
package com.facebook.gifts.lib;

import android.content.Context;

import com.facebook.gifts.lib.ui.ViewStartupTaskManager;
import com.facebook.inject.AbstractProvider;

class GiftsModule$GetViewStartupTaskManagerProvider extends AbstractProvider {
  final GiftsModule module;

  private GiftsModule$GetViewStartupTaskManagerProvider(GiftsModule paramGiftsModule)
  {
    module = paramGiftsModule;
  }

  // Accessor constructor used by GiftsModule
  GiftsModule$GetViewStartupTaskManagerProvider(GiftsModule paramGiftsModule, byte b)
  {
    this(paramGiftsModule);
  }

  @Override
  public final Object provide() {
    return createViewStartupTaskManager();
  }
    
  private ViewStartupTaskManager createViewStartupTaskManager() {
    // GiftsOrder is looked up by class, so it arrives with whatever dependencies the injector
    // wires into it. GiftsClient instead uses its static getInstance with this provider as the
    // injector.
    return new ViewStartupTaskManager((Context) getInstance(Context.class), (GiftsOrder) getInstance(GiftsOrder.class), (GiftsClient) GiftsClient.getInstance(this));
  }
}
