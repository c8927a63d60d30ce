/*
 * Builds ConsumptionDataAdapterImpl objects for the injection framework. Each get() call
 * constructs a new adapter and resolves every constructor dependency through this provider. Some
 * dependencies come from a type's static getInstance(this), and others are looked up by class,
 * optionally with a qualifier annotation.
 */
package com.facebook.photos.consumptiongallery;

import android.content.Context;

import com.facebook.analytics.InteractionLogger;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.common.executors.DefaultAndroidThreadUtil;
import com.facebook.common.executors.ForUiThread;
import com.facebook.common.util.TriState;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.fbservice.ops.DefaultBlueServiceOperationFactory;
import com.facebook.inject.AbstractProvider;
import com.facebook.photos.annotation.IsPhotoTagDeleteEnabled;
import com.facebook.photos.data.method.tagging.FetchFaceboxSuggestions;
import com.facebook.photos.futures.PhotosFuturesGenerator;
import com.facebook.ufiservices.data.FeedbackLoader;
import com.facebook.ufiservices.event.FlyoutEventBus;
import com.facebook.ufiservices.futures.UFIFuturesGenerator;
import com.facebook.ui.errordialog.ErrorDialogBuilder;
import com.facebook.ui.errordialog.ErrorDialogModule$ErrorDialogBuilderProvider;
import com.facebook.ui.errordialog.ErrorMessageGenerator;
import com.facebook.ui.toaster.Toaster;

import java.util.concurrent.Executor;

/**
 * Declared as AbstractProvider<Object>, so callers receive the adapter as Object and must cast it.
 */
public final class ConsumptionDataAdapterImplAutoProvider extends AbstractProvider<Object>
{

  @Override
  public final Object get()
  {
    return newInstance();
  }

  private ConsumptionDataAdapterImpl newInstance()
  {
    // Arguments must stay in the order of the ConsumptionDataAdapterImpl constructor. Most are
    // resolved eagerly. PhotosFuturesGenerator is passed as a lazy handle and the TriState
    // qualified by IsPhotoTagDeleteEnabled as a Provider, so those two are resolved only when the
    // adapter asks for them. The Executor is the one bound under ForUiThread.
    return new ConsumptionDataAdapterImpl(getInstance(Context.class), (FlyoutEventBus)FlyoutEventBus.getInstance(this), (InteractionLogger)InteractionLogger.getInstance(this), getInstance(Executor.class, ForUiThread.class), (BlueServiceOperationFactory)DefaultBlueServiceOperationFactory.getInstance(this), (AndroidThreadUtil)DefaultAndroidThreadUtil.getInstance(this), getLazy(PhotosFuturesGenerator.class), getInstance(UFIFuturesGenerator.class), getInstance(FbErrorReporter.class), (ErrorDialogBuilder)ErrorDialogModule$ErrorDialogBuilderProvider.getInstance(this), (ErrorMessageGenerator)ErrorMessageGenerator.getInstance(this), getProvider(TriState.class, IsPhotoTagDeleteEnabled.class), (FetchFaceboxSuggestions)FetchFaceboxSuggestions.getInstance(this), (Toaster)Toaster.getInstance(this), (FeedbackLoader)FeedbackLoader.getInstance(this));
  }
}
