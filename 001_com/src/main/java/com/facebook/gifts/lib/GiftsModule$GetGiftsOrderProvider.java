/*
 * Injection provider that GiftsModule uses to build a GiftsOrder from the gifts client, the
 * analytics wrapper, view utilities and the Android context.
 */
package com.facebook.gifts.lib;

import android.content.Context;

import com.facebook.gifts.lib.views.CommonViewUtils;
import com.facebook.inject.AbstractProvider;

class GiftsModule$GetGiftsOrderProvider extends AbstractProvider {
  final GiftsModule module;

  private GiftsModule$GetGiftsOrderProvider(GiftsModule paramGiftsModule)
  {
    module = paramGiftsModule;
  }

  // Accessor constructor used by GiftsModule
  GiftsModule$GetGiftsOrderProvider(GiftsModule paramGiftsModule, byte b)
  {
    this(paramGiftsModule);
  }

  @Override
  public final Object provide() {
    return createGiftsOrder();
  }
    
  private GiftsOrder createGiftsOrder() {
    // GiftsClient comes through its own static getInstance, with this provider as the injector,
    // while the other three are looked up by class. The arguments are positional, so their order
    // must match the GiftsOrder constructor.
    return new GiftsOrder((GiftsClient) GiftsClient.getInstance(this), (AnalyticsWrapper) getInstance(AnalyticsWrapper.class), (CommonViewUtils) getInstance(CommonViewUtils.class), (Context) getInstance(Context.class));
  }
}
