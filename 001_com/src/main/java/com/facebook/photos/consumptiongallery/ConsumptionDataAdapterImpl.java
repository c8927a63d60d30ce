/*
 * Bundles the services that loading and changing gallery photo data would draw on into
 * package-visible final fields. These cover feedback loading, UFI and photos futures, service
 * operations, error reporting and dialogs, toasts, flyout events and face box suggestions. The
 * constructor sets each field once, and none is reassigned afterwards.
 */
package com.facebook.photos.consumptiongallery;

import android.content.Context;

import com.facebook.analytics.InteractionLogger;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.common.util.TriState;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.inject.Lazy;
import com.facebook.photos.data.method.tagging.FetchFaceboxSuggestions;
import com.facebook.photos.futures.PhotosFuturesGenerator;
import com.facebook.ufiservices.data.FeedbackLoader;
import com.facebook.ufiservices.event.FlyoutEventBus;
import com.facebook.ufiservices.futures.UFIFuturesGenerator;
import com.facebook.ui.errordialog.ErrorDialogBuilder;
import com.facebook.ui.errordialog.ErrorMessageGenerator;
import com.facebook.ui.toaster.Toaster;

import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * The gallery's data: what it loads and changes of the photos (their feedback, tags and face
 * boxes). No built screen asks it for anything yet; it holds what its provider gives it.
 */
public class ConsumptionDataAdapterImpl {
  final Context context;
  final FlyoutEventBus flyoutEventBus;
  final InteractionLogger interactionLogger;
  final Executor uiExecutor;
  final BlueServiceOperationFactory operationFactory;
  final AndroidThreadUtil threadUtil;
  /**
   * Held as a Lazy wrapper rather than the generator itself; the generator is obtained from the
   * wrapper when it is used, not at construction.
   */
  final Lazy<PhotosFuturesGenerator> photosFuturesGenerator;
  final UFIFuturesGenerator ufiFuturesGenerator;
  final FbErrorReporter errorReporter;
  final ErrorDialogBuilder errorDialogBuilder;
  final ErrorMessageGenerator errorMessageGenerator;
  /**
   * Held as a Provider rather than a fixed TriState, so the tag-delete flag is read through get()
   * at the moment of use instead of once when the adapter is built.
   */
  final Provider<TriState> isPhotoTagDeleteEnabled;
  final FetchFaceboxSuggestions fetchFaceboxSuggestions;
  final Toaster toaster;
  final FeedbackLoader feedbackLoader;

  /**
   * Stores each argument exactly as given, with no null checks, so a missing dependency only shows
   * up when something later uses that field.
   */
  public ConsumptionDataAdapterImpl(Context context, FlyoutEventBus flyoutEventBus,
      InteractionLogger interactionLogger, Executor uiExecutor,
      BlueServiceOperationFactory operationFactory, AndroidThreadUtil threadUtil,
      Lazy<PhotosFuturesGenerator> photosFuturesGenerator, UFIFuturesGenerator ufiFuturesGenerator,
      FbErrorReporter errorReporter, ErrorDialogBuilder errorDialogBuilder,
      ErrorMessageGenerator errorMessageGenerator, Provider<TriState> isPhotoTagDeleteEnabled,
      FetchFaceboxSuggestions fetchFaceboxSuggestions, Toaster toaster,
      FeedbackLoader feedbackLoader) {
    this.context = context;
    this.flyoutEventBus = flyoutEventBus;
    this.interactionLogger = interactionLogger;
    this.uiExecutor = uiExecutor;
    this.operationFactory = operationFactory;
    this.threadUtil = threadUtil;
    this.photosFuturesGenerator = photosFuturesGenerator;
    this.ufiFuturesGenerator = ufiFuturesGenerator;
    this.errorReporter = errorReporter;
    this.errorDialogBuilder = errorDialogBuilder;
    this.errorMessageGenerator = errorMessageGenerator;
    this.isPhotoTagDeleteEnabled = isPhotoTagDeleteEnabled;
    this.fetchFaceboxSuggestions = fetchFaceboxSuggestions;
    this.toaster = toaster;
    this.feedbackLoader = feedbackLoader;
  }
}
