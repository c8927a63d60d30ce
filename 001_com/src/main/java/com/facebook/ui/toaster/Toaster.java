/*
 * Shows Android toasts and logs each one through ToastLogger. Instance calls take text or a
 * ToastBuilder, tag the toast with the calling class when no tag is set, and funnel into
 * showFromCaller. The deprecated static helpers do the same through showToastWithCaller, fetching
 * the shared ToastLogger from the context's injector. Both paths choose a long duration for text
 * over 60 characters and apply gravity only when it is non-zero.
 */
package com.facebook.ui.toaster;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.facebook.inject.FbInjector;
import com.facebook.inject.InjectorLike;

import javax.inject.Inject;
import javax.inject.Provider;

public class Toaster {

  private ToastLogger toastLogger;
  private Context context;

  private static Toaster createInstance(InjectorLike injector) {
    return new Toaster(
        (Context) injector.getInstance(Context.class),
        (ToastLogger) ToastLogger.getInstance(injector));
  }

  @Inject
  public Toaster(Context context, ToastLogger toastLogger) {
    this.toastLogger = toastLogger;
    this.context = context;
  }

  public static Toaster getInstance(InjectorLike injector) {
    return createInstance(injector);
  }

  /** Shows the text as a toast. */
  public final void toast(CharSequence text) {
    ToastBuilder builder = new ToastBuilder(text);
    // A fresh builder has no tag, so the caller's class name becomes the tag; getCallerClassName
    // must be called from this method so its offset lands on toast's caller.
    showFromCaller(builder, (builder.getTag() == null)? getCallerClassName() : null);
  }

  /**
   * Show the specified toast.
   * @param builder
   */
  public final void show(ToastBuilder builder) {
    showFromCaller(builder, (builder.getTag() == null)? getCallerClassName() : null);
  }

  private void showFromCaller(ToastBuilder builder, String callerClassName) {
    final CharSequence text;
    if (builder.getText() == null) {
      // A null text means the builder was made from a resource id, resolved here against the
      // injected context.
      text = context.getString(builder.getTextResId());
    } else {
      text = builder.getText();
    }
    // For example, 61 characters give LENGTH_LONG, while exactly 60 stays LENGTH_SHORT.
    boolean longToast = text.length() > 60;
    Toast toast = Toast.makeText(context, text, longToast? Toast.LENGTH_LONG: Toast.LENGTH_SHORT);

    if (builder.getGravity() != 0) {
      toast.setGravity(builder.getGravity(), 0, 0);
    }
    toast.show();
    toastLogger.logError(
        text,
        builder.getContext(),
        builder.getCategory(),
        (builder.getTag() == null)? callerClassName : builder.getTag(),
        builder.isErrorReportingEnabled());
  }

  /**
   * Returns a provider that creates a {@link Toaster} from the given injector.
   * @param injector
   */
  public static Provider<Toaster> getProvider(InjectorLike injector) {
    // Each get() on the returned provider builds a new Toaster, while its ToastLogger is the
    // shared singleton.
    return new Toaster__com_facebook_ui_toaster_Toaster__INJECTED_BY_TemplateInjector(injector);
  }

  /**
   * Shows a toast with the given string resource.
   * @param context
   * @param stringId
   */
  @Deprecated
  public static void showToast(Context context, int stringId) {
    String fullClassName = getCallerClassName();
    showToastWithCaller(context, context.getString(stringId), 0, fullClassName);
  }

  @Deprecated
  public static void showToastCentered(Context context, int stringId) {
    String fullClassName = getCallerClassName();
    showToastWithCaller(
        context, context.getString(stringId),
        Gravity.CENTER, fullClassName);
  }

  @Deprecated
  public static void showToast(Context context, CharSequence text) {
    String fullClassName = getCallerClassName();
    showToastWithCaller(context, text, 0, fullClassName);
  }

  private static String getCallerClassName() {
    StackTraceElement[] stackTrace = new Throwable().getStackTrace();
    // Frame 0 is getCallerClassName, frame 1 is the method that called it, and frame 2 is that
    // method's caller; for example, an activity calling showToast yields the activity's class
    // name.
    final int stackOffsetBasedOnEntryPointLocationInCode = 2;
    return stackTrace[stackOffsetBasedOnEntryPointLocationInCode].getClassName();
  }

  /**
   * Used mostly by the deprecated "static" methods of the current class.
   * @param context
   * @param text
   * @param gravity
   * @param fullClassName
   */
  @Deprecated
  private static void showToastWithCaller(
      Context context,
      CharSequence text,
      int gravity,
      String fullClassName) {
    boolean isLong = text.length() > 60;
    // Static callers have no injected logger, so the shared one is fetched from the context's
    // injector; error reporting stays off, and category and context stay unset.
    ToastLogger toastLogger = ToastLogger.getInstance(FbInjector.getInjector(context));
    Toast toast = Toast.makeText(context, text, (isLong?
        Toast.LENGTH_LONG: Toast.LENGTH_SHORT));
    if (gravity != 0) {
      toast.setGravity(gravity, 0, 0);
    }
    toast.show();
    toastLogger.logError(text, null, null, fullClassName, false);
  }

}
