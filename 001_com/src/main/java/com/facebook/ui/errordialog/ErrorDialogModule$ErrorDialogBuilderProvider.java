/*
 * Creates a fresh ErrorDialogBuilder over the injector's Context on each call and caches nothing.
 * get passes the provider itself as the injector, and getInstance is only another name for
 * getErrorDialogBuilder.
 */
package com.facebook.ui.errordialog;

import android.content.Context;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;

/** Gives the error dialog builder of the injector's context. */
public class ErrorDialogModule$ErrorDialogBuilderProvider
    extends AbstractProvider<ErrorDialogBuilder> {
  @Override
  public final ErrorDialogBuilder get() {
    return getErrorDialogBuilder(this);
  }

  public static ErrorDialogBuilder getErrorDialogBuilder(InjectorLike injector) {
    return new ErrorDialogBuilder(injector.getInstance(Context.class));
  }

  public static ErrorDialogBuilder getInstance(InjectorLike injector) {
    return getErrorDialogBuilder(injector);
  }
}
