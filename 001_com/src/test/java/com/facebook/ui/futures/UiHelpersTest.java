/*
 * Checks small UI helpers obtained from the injector: Toaster toast durations, how
 * ErrorMessageGenerator picks a message for a service error, TasksManager's one-task-per-key rules
 * and cancellation, and FuturesManager.cancelAll. The callback helper records each delivery in
 * delivered as "name:result", so the tests can count deliveries and see which callback got them.
 * callable hands back a future the test completes itself.
 */
package com.facebook.ui.futures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Toast;

import com.facebook.common.futures.DisposableFutureCallback;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.http.protocol.ApiErrorResult;
import com.facebook.http.protocol.ApiException;
import com.facebook.common.futures.FutureAndCallbackHolder;
import com.facebook.inject.FbInjector;
import com.facebook.katana.FbandroidApplication;
import com.facebook.ui.errordialog.ErrorMessageGenerator;
import com.facebook.ui.toaster.ToastBuilder;
import com.facebook.ui.toaster.Toaster;
import com.google.common.base.Strings;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = FbandroidApplication.class)
public class UiHelpersTest {
  /**
   * JUnit builds a new instance for each test, so this list starts empty in every test.
   */
  private final List<String> delivered = new ArrayList<>();

  private static FbInjector injector() {
    return FbInjector.getInjector(RuntimeEnvironment.getApplication());
  }

  @Test
  public void toasterShowsShortAndLongToasts() {
    Toaster toaster = Toaster.getInstance(injector());
    toaster.show(new ToastBuilder("Saved"));
    assertEquals("Saved", ShadowToast.getTextOfLatestToast());
    // A plain short message gets a short toast.
    assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
    toaster.show(new ToastBuilder(Strings.repeat("x", 61)).enableErrorReporting());
    // A 61-character message with error reporting on gets a long toast. The test does not separate
    // which of the two causes it.
    assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
  }

  @Test
  public void errorMessagesFollowTheServiceError() {
    // Reading the calls below, the second argument turns mapped local texts on. The third argument
    // decides whether an unrecognised error still gets the generic text or null.
    ErrorMessageGenerator generator = ErrorMessageGenerator.getInstance(injector());
    // A mapped API error code gives its local text.
    assertEquals("You are already friends.", generator.getErrorMessage(
        apiError(522, "server text"), true, true));
    // Without detailed errors, or for an unmapped code, the server's text is shown.
    assertEquals("server text", generator.getErrorMessage(apiError(522, "server text"), false, true));
    assertEquals("server text", generator.getErrorMessage(apiError(999, "server text"), true, true));
    // A sentry error (368 with a message) keeps the server's text; without one, the local text.
    assertEquals("blocked", generator.getErrorMessage(apiError(368, "blocked"), true, true));
    assertEquals("This post could not be published right now.",
        generator.getErrorMessage(apiError(368, null), true, true));
    // A network failure gets the connection text even when the third argument is false.
    assertEquals("No internet connection. Please try again.", generator.getErrorMessage(
        ServiceException.forException(new IOException("down")), true, false));
    ServiceException other = ServiceException.forException(new IllegalStateException());
    assertEquals("Something went wrong. Please try again.",
        generator.getErrorMessage(other, true, true));
    // The same unrecognised error with the third argument false gives no message at all.
    assertNull(generator.getErrorMessage(other, true, false));
  }

  /**
   * Wraps an API error result the way a failed service operation delivers it to the generator.
   */
  private static ServiceException apiError(int code, String message) {
    return ServiceException.forException(new ApiException(new ApiErrorResult(code, message)));
  }

  @Test
  public void tasksManagerDeliversOnceAndCancelsOnRequest() {
    TasksManager<String> tasks = TasksManager.getInstance(injector());
    SettableFuture<String> first = SettableFuture.create();
    // The first submit for a key is accepted. A second submit under the same key while the first
    // is pending is refused, and its callback never runs.
    assertTrue(tasks.submitIfAbsent("load", callable(first), callback("load")));
    assertFalse(tasks.submitIfAbsent("load", callable(SettableFuture.<String>create()),
        callback("again")));
    first.set("done");
    // Results reach callbacks on the main looper, so it is idled before checking.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("load:done", delivered.get(0));
    // A finished task no longer holds its key.
    assertFalse(tasks.hasTask("load"));

    SettableFuture<String> second = SettableFuture.create();
    // Replacing and then cancelling the key cancels the future. The canceled task delivers
    // nothing, because onCancellation records nothing.
    tasks.submitReplacing("load", callable(second), callback("second"));
    tasks.cancelTasks("load");
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(second.isCancelled());
    // Still only "load:done", so the "again" and "second" callbacks were never called.
    assertEquals(1, delivered.size());

    FuturesManager futures = FuturesManager.getInstance();
    SettableFuture<String> tracked = SettableFuture.create();
    futures.track(new FutureAndCallbackHolder<>(tracked, callback("tracked")));
    // cancelAll reaches the tracked future through its holder.
    futures.cancelAll();
    assertTrue(tracked.isCancelled());
  }

  /**
   * Returns a future made beforehand, so the test decides when and how the task completes.
   */
  private static Callable<ListenableFuture<String>> callable(final ListenableFuture<String> f) {
    return new Callable<ListenableFuture<String>>() {
      @Override
      public ListenableFuture<String> call() {
        return f;
      }
    };
  }

  private DisposableFutureCallback<String> callback(final String name) {
    return new DisposableFutureCallback<String>() {
      @Override
      public void onSuccess(String result) {
        delivered.add(name + ":" + result);
      }

      @Override
      public void onFailure(Throwable t) {
        delivered.add(name + ":failed");
      }

      @Override
      public void onCancellation() {}

      @Override
      public void disposeCallback() {}
    };
  }
}
