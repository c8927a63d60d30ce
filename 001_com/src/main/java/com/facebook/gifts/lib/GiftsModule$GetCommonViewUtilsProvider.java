/*
 * Injection provider that GiftsModule uses to build CommonViewUtils.
 */
package com.facebook.gifts.lib;

import com.facebook.common.util.TriState;
import com.facebook.gifts.lib.gk.IsNativePaymentsEnabled;
import com.facebook.gifts.lib.views.CommonViewUtils;
import com.facebook.inject.AbstractProvider;

class GiftsModule$GetCommonViewUtilsProvider extends AbstractProvider {
  final GiftsModule module;

  private GiftsModule$GetCommonViewUtilsProvider(GiftsModule paramGiftsModule)
  {
    module = paramGiftsModule;
  }

  // Accessor constructor used by GiftsModule
  GiftsModule$GetCommonViewUtilsProvider(GiftsModule paramGiftsModule, byte b)
  {
    this(paramGiftsModule);
  }

  @Override
  public final Object provide() {
    return createCommonViewUtils();
  }
  
  private CommonViewUtils createCommonViewUtils() {
    // Passes a Provider of the TriState qualified by IsNativePaymentsEnabled rather than its
    // current value. CommonViewUtils can therefore read that gate each time it needs it, instead
    // of fixing it when constructed.
    return new CommonViewUtils(getProvider(TriState.class, IsNativePaymentsEnabled.class));
  }
}
