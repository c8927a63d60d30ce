package com.google.android.apps.youtube.core;

import android.content.Context;
import android.util.Pair;
import android.widget.Toast;

import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.TimeoutError;
import com.google.android.apps.youtube.common.L;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.core.utils.ToastUtil;
import com.google.android.youtube.R;

import java.io.IOException;

/**
 * Turns a failed request's exception into the message the user sees, with whether trying again
 * may help, and shows it.
 */
public class ConfigProvider {
  private final Context context;

  public ConfigProvider(Context context) {
    this.context = Preconditions.checkNotNull(context);
  }

  /** The message for an exception (first), and whether a retry may succeed (second). */
  public Pair<String, Boolean> getErrorMessage(Exception exception) {
    Throwable cause = exception;
    while (cause != null) {
      if (cause instanceof NoConnectionError || cause instanceof TimeoutError
          || cause instanceof NetworkError || cause instanceof IOException) {
        return Pair.create(context.getString(R.string.error_network), true);
      }
      cause = cause.getCause();
    }
    return Pair.create(context.getString(R.string.error_generic), false);
  }

  public void showErrorMessage(String message) {
    ToastUtil.show(context, message, Toast.LENGTH_LONG);
  }

  /** Shows the message of the given string resource. */
  public void showError(int messageId) {
    showErrorMessage(context.getString(messageId));
  }

  /** Shows the message of a failed request. */
  public void showError(Exception exception) {
    reportError(exception);
  }

  /** Shows a message that getErrorMessage gave. */
  public void showError(Pair<String, Boolean> message) {
    showErrorMessage(message.first);
  }

  public void reportError(Exception exception) {
    L.error("request failed", exception);
    showErrorMessage(getErrorMessage(exception).first);
  }
}
