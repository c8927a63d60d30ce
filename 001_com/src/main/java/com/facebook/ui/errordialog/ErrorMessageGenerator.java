package com.facebook.ui.errordialog;

import android.content.Context;

import com.facebook.R;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.fbservice.service.ErrorCode;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.http.protocol.ApiErrorResult;
import com.facebook.inject.InjectorLike;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableMap;

import javax.inject.Inject;

/**
 * Generates a localized error message for a {@link ServiceException}.
 * Typically for use in UI error messages (eg Toast, Dialog)
 */
public class ErrorMessageGenerator {
  private static final String LOG_TAG = ErrorMessageGenerator.class.getSimpleName();

  // Maps FB API error codes to localized message resources.
  private static final ImmutableMap<Integer, Integer> ERROR_MESSAGES =
      ImmutableMap.<Integer, Integer>builder()
      .put(321, R.string.edit_album_size_error_message)
      .put(332, R.string.edit_photo_too_small_error_message)
      .put(506, R.string.publish_duplicate_error_message)
      .put(368, R.string.publish_sentry_fail)
      .put(1610007, R.string.publish_invalid_tag_error_message)
      .put(520, R.string.friends_pending_request_error_message)
      .put(521,
         R.string.friends_cannot_add_user_error_message)
      .put(524,
         R.string.friends_cannot_add_user_error_message)
      .put(529,
         R.string.friends_cannot_add_user_error_message)
      .put(532,
         R.string.friends_cannot_add_user_error_message)
      .put(533,
         R.string.friends_cannot_add_user_error_message)
      .put(522, R.string.friends_already_friends_error_message)
      .put(523,
         R.string.friends_cannot_add_more_error_message)
      .put(525, R.string.friends_cannot_add_more_error_message)
      .put(530,
          R.string.friends_cannot_add_more_error_message)
      .put(531,
          R.string.friends_cannot_add_more_error_message)
      .put(535,
          R.string.friends_cannot_add_more_error_message)
      .put(526,
          R.string.friends_self_over_friend_limit_error_message)
      .put(527,
          R.string.friends_other_over_friend_limit_error_message)
      .put(528,
          R.string.friends_cannot_add_user_now_error_message)
      .put(536,
          R.string.friends_cannot_update_error_message)
      .build();

  private final Context context;
  private final FbErrorReporter errorReporter;

  private static ErrorMessageGenerator createInstance(InjectorLike injector) {
    return new ErrorMessageGenerator(
        injector.getInstance(Context.class),
        injector.getInstance(FbErrorReporter.class));
  }

  /**
   * Returns a new generator on every call; no instance is cached.
   */
  public static ErrorMessageGenerator getInstance(InjectorLike injector) {
    return createInstance(injector);
  }

  @Inject
  public ErrorMessageGenerator(Context context, FbErrorReporter errorReporter) {
    this.context = context;
    this.errorReporter = errorReporter;
  }

  /**
   * Returns the error message corresponding to the {@link ServiceException}
   * passed in.
   * @param e the {@link ServiceException} to generate the error message
   * @param showDetailedApiErrors whether to look up a localized message for the API error code
   * @param useGenericError whether to fall back to a generic message when there is no other
   * @return the appropriate error message to give to the user
   */
  /** The message for a failure of any kind: a service failure's own, else the generic one. */
  public final String getErrorMessage(Throwable t) {
    return t instanceof ServiceException
        ? getErrorMessage((ServiceException) t, true, true)
        : context.getString(R.string.generic_error_message);
  }

  public final String getErrorMessage(
      ServiceException e, boolean showDetailedApiErrors, boolean useGenericError) {
    String errorMessage = null;
    ErrorCode errorCode = e.getErrorCode();
    if (errorCode == ErrorCode.API_ERROR) {
      // Precondition: an API_ERROR result must carry a non-null ApiErrorResult, because it is
      // dereferenced below without a check.
      ApiErrorResult errorResult = (ApiErrorResult) e.getResult().getResultData();

      boolean isSentryError = isSentryErrorResult(errorResult);

      // A sentry error skips the local table so the server's own message is shown.
      // isSentryErrorResult guarantees that message is non-empty.
      if (showDetailedApiErrors && !isSentryError) {
        errorMessage = getMessageForErrorCode(errorResult.getErrorCode());
      }

      // Fall back to the server-generated message if we don't have one
      // hard-coded here
      if (errorMessage == null) {
        // Only null counts as missing here. An empty server message is returned as is and does not
        // trigger the generic fallback.
        errorMessage = errorResult.getErrorMessage();
      }
    } else if (errorCode == ErrorCode.CONNECTION_FAILURE) {
      // Error codes other than API_ERROR and CONNECTION_FAILURE leave the message null, so only
      // the generic fallback can fill it.
      errorMessage = context.getResources().getString(R.string.network_error_message);
    }

    // Provide a fallback if there's no localized error message and no
    // server-generated error message.
    return errorMessage == null && useGenericError
        ? context.getString(R.string.generic_error_message) : errorMessage;
  }

  /**
   * Returns whether this service exception was caused by a sentry error.
   */
  public static boolean isSentryError(ServiceException e) {
    if (e.getErrorCode() == ErrorCode.API_ERROR) {
      ApiErrorResult errorResult = (ApiErrorResult) e.getResult().getResultData();
      return errorResult != null && isSentryErrorResult(errorResult);
    }
    return false;
  }

  /**
   * Returns whether this API error was caused by sentry.
   */
  private static boolean isSentryErrorResult(ApiErrorResult errorResult) {
    // Code 368 counts as sentry only when the server also sent a message. With no message, 368
    // falls through to the local publish_sentry_fail string.
    return ((errorResult.getErrorCode() == 368) &&
            !Strings.isNullOrEmpty(errorResult.getErrorMessage()));
  }

  /**
   * @return the error message corresponding to the FB API error code. If the
   * error code doesn't have a hard-coded error message, then this will return
   * null.
   */
  public final String getMessageForErrorCode(int errorCode) {
    // Unmapped codes are reported on every lookup. Several codes share one string, e.g. 521, 524,
    // 529, 532 and 533 all give friends_cannot_add_user_error_message.
    if (!ERROR_MESSAGES.containsKey(errorCode)) {
      errorReporter.report(LOG_TAG, "No error message for error code " + errorCode);
      return null;
    }

    return context.getString(ERROR_MESSAGES.get(errorCode));
  }
}
