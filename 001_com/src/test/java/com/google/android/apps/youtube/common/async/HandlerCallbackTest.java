/*
 * Checks two callback wrappers: one that delivers results on a given handler's thread, and one
 * that stops delivering after cancel. The recorder notes the looper that is current at each
 * delivery, so comparing it with the handler thread's looper shows where the call ran.
 */
package com.google.android.apps.youtube.common.async;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HandlerCallbackTest {

  /** Notes each delivery with the thread's looper; it names its response method onResult. */
  private static final class Recorder implements Callback {
    final List<Object> got = new ArrayList<Object>();
    Looper looper;

    @Override
    public void onResult(Object request, Object response) {
      // This is null when called on a thread without a looper, which would fail the looper check.
      looper = Looper.myLooper();
      got.add(response);
    }

    @Override
    public void onError(Object request, Exception exception) {
      looper = Looper.myLooper();
      got.add(exception);
    }
  }

  @Test
  public void responseAndErrorArriveOnTheHandlersThread() {
    HandlerThread thread = new HandlerThread("callbacks");
    thread.start();
    Recorder recorder = new Recorder();
    Callback callback = HandlerCallback.wrap(new Handler(thread.getLooper()), recorder);

    // Callers use any of the response names; each reaches the one the recorder overrides.
    callback.onSuccess("request", "response");
    Exception error = new Exception("failed");
    callback.onError("request", error);
    // Runs the deliveries queued on the handler thread before the asserts, so the asserts do not
    // race that thread.
    org.robolectric.Shadows.shadowOf(thread.getLooper()).idle();

    assertSame(thread.getLooper(), recorder.looper);
    // Both the response and the error arrive, in the order they were sent.
    assertEquals(2, recorder.got.size());
    assertEquals("response", recorder.got.get(0));
    assertSame(error, recorder.got.get(1));
    thread.quit();
  }

  @Test
  public void canceledCallbackDropsLaterResults() {
    Recorder recorder = new Recorder();
    CancelableCallback callback = CancelableCallback.create(recorder);
    // The recorder is checked right after these calls without idling any looper, so delivery here
    // happens on the calling thread.
    callback.onResponse("request", "first");
    callback.cancel();
    callback.onResponse("request", "second");
    // Only the response sent before cancel is recorded.
    assertEquals(1, recorder.got.size());
  }
}
