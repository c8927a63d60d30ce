/*
 * Checks argument and thread preconditions. Under Robolectric the test method runs on the main
 * thread, so the main-thread checks fail here, and a separate thread is used for the background
 * case.
 */
package com.google.android.apps.youtube.common.fromguava;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class PreconditionsTest {

  @Test
  public void checkNotEmptyPassesTextAndRejectsNullOrEmpty() {
    assertEquals("abc", Preconditions.checkNotEmpty("abc"));
    // Both null and empty text must raise IllegalArgumentException.
    for (String bad : new String[] {null, ""}) {
      try {
        Preconditions.checkNotEmpty(bad);
        fail("accepted " + bad);
      } catch (IllegalArgumentException expected) {
      }
    }
  }

  @Test
  public void threadChecksRejectTheMainThreadOnly() throws Exception {
    try {
      Preconditions.checkNotMainThread();
      fail();
    } catch (IllegalStateException expected) {
    }
    try {
      Preconditions.b();
      fail();
    } catch (IllegalStateException expected) {
    }
    // An exception thrown on another thread would not fail this test, so the worker catches it and
    // the test reads it back after join.
    final AtomicReference<Throwable> failure = new AtomicReference<Throwable>();
    Thread worker = new Thread() {
      @Override
      public void run() {
        try {
          Preconditions.checkBackgroundThread();
        } catch (Throwable t) {
          failure.set(t);
        }
      }
    };
    worker.start();
    // Joining makes the worker's result visible before the null check.
    worker.join();
    assertNull(failure.get());
  }
}
