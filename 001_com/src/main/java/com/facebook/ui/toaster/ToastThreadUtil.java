package com.facebook.ui.toaster;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import com.facebook.common.executors.ForUiThread;
import com.facebook.inject.InjectorLike;

import javax.inject.Inject;

/**
 * A utility class for thread-ensuring Toast showing.
 * Normally, you should never need to use this
 * class. @see Toaster or @see ToastBuilder
 */
public class ToastThreadUtil {

  final Context context;
  private final Handler uiHandler;

  private static ToastThreadUtil createInstance(InjectorLike injector) {
  return new ToastThreadUtil(
            (Context) injector.getInstance(Context.class),
            injector.getAnnotatedInstance(Handler.class, ForUiThread.class));
}

  @Inject
  public ToastThreadUtil(Context context,@ForUiThread Handler uiHandler) {
    this.context = context;
    this.uiHandler = uiHandler;
  }

  /**
   * Not cached: each call builds a new instance from the injector.
   */
  public static ToastThreadUtil getInstance(InjectorLike injector) {
    return createInstance(injector);
}

  /**
   * Ensures showing a Toast
   * on UI thread.
   * @param text
   */
  public final void showToast(String text) {
    showToastWithDuration(text, Toast.LENGTH_SHORT);
  }

  /**
   * Ensures showing a Toast
   * on UI thread.
   * @param text
   * @param duration, @see {@link Toast#LENGTH_SHORT} and {@link Toast#LENGTH_LONG}
   */
  public final void showToastWithDuration(String text, int duration) {
    // Posting always defers to the UI thread's queue, even when already on it. The toast then
    // appears after the current message finishes.
    uiHandler.post(new Runnable() {
      public void run() {
        Toast.makeText(context, text, duration).show();
      }
    });
  }
}
