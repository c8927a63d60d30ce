/*
 * Builds a new ConsumptionUxAdapterImpl on each get() call and resolves its six constructor
 * arguments through this provider.
 */
package com.facebook.photos.consumptiongallery;

import android.content.Context;

import com.facebook.common.uri.UriIntentMapper;
import com.facebook.content.SecureContextHelper;
import com.facebook.inject.AbstractProvider;
import com.facebook.photos.consumptiongallery.util.TempBinaryFileManager;
import com.facebook.ufiservices.flyout.animation.IFlyoutAnimationHandler;
import com.facebook.ui.flyout.FlyoutHelper;

public final class ConsumptionUxAdapterImplAutoProvider extends AbstractProvider
{

  @Override
  public final Object get()
  {
    return newInstance();
  }

  private ConsumptionUxAdapterImpl newInstance()
  {
    // FlyoutHelper and TempBinaryFileManager come from their own static getInstance(this)
    // factories, and the other four are looked up by class. The order must match the constructor's
    // parameters.
    return new ConsumptionUxAdapterImpl((Context) getInstance(Context.class), (IFlyoutAnimationHandler) getInstance(IFlyoutAnimationHandler.class), (SecureContextHelper) getInstance(SecureContextHelper.class), (UriIntentMapper) getInstance(UriIntentMapper.class), (FlyoutHelper)FlyoutHelper.getInstance(this), (TempBinaryFileManager)TempBinaryFileManager.getInstance(this));
  }
}
