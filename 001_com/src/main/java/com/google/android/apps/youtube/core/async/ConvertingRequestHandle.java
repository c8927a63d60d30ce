/*
 * Puts a converter after another handle. The target's response goes to the executor, is converted
 * there and is then handed to the caller's callback. The target's errors go straight to the
 * callback on the target's thread.
 */
package com.google.android.apps.youtube.core.async;

import com.google.android.apps.youtube.common.async.Callback;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.core.converter.Converter;

import java.util.concurrent.Executor;

/** Converts each response of the handle it wraps, on an executor; a failed conversion is an error. */
public final class ConvertingRequestHandle implements RequestHandle {
  private final RequestHandle target;
  private final Converter converter;
  private final Executor executor;

  private ConvertingRequestHandle(RequestHandle target, Converter converter, Executor executor) {
    this.target = Preconditions.checkNotNull(target);
    this.converter = Preconditions.checkNotNull(converter);
    this.executor = Preconditions.checkNotNull(executor);
  }

  public static ConvertingRequestHandle create(RequestHandle target, Converter converter,
      Executor executor) {
    return new ConvertingRequestHandle(target, converter, executor);
  }

  @Override
  public void request(Object request, final Callback callback) {
    target.request(request, new Callback() {
      @Override
      public void onResponse(final Object request, final Object response) {
        // Conversion is handed to the executor rather than run on the thread that called
        // onResponse.
        executor.execute(new Runnable() {
          @Override
          public void run() {
            Object converted;
            // A converter that throws becomes onError with that exception, and the return stops
            // onResponse from also being called. onResponse sits outside the try, so an exception
            // from the callback is not reported as a conversion error.
            try {
              converted = converter.convert(response);
            } catch (Exception e) {
              callback.onError(request, e);
              return;
            }
            callback.onResponse(request, converted);
          }
        });
      }

      @Override
      public void onError(Object request, Exception exception) {
        callback.onError(request, exception);
      }
    });
  }
}
