/*
 * Thin wrappers over Toast.makeText and View.setAlpha, so callers show a toast from a string
 * resource or from text, or change a view's opacity, in one call.
 */
package com.google.android.apps.youtube.core.utils;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

/** Shows toasts and fades views. */
public final class ToastUtil {

  private ToastUtil() {
  }

  public static void show(Context context, int messageId, int duration) {
    Toast.makeText(context, messageId, duration).show();
  }

  public static void show(Context context, CharSequence message, int duration) {
    Toast.makeText(context, message, duration).show();
  }

  /**
   * Does the same as the resource-id overload of show.
   */
  public static void showToast(Context context, int messageId, int duration) {
    show(context, messageId, duration);
  }

  public static void setAlpha(View view, float alpha) {
    view.setAlpha(alpha);
  }
}
