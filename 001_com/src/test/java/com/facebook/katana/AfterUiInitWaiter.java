package com.facebook.katana;

import com.facebook.common.init.InitCompletedListener;
import com.facebook.common.noncriticalinit.NeedsAfterUILoadedInitOnBackgroundThread;
import com.facebook.inject.AbstractLibraryModule;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Lets a test that shows a screen wait until the after-UI init set, which the screen starts on a
 * background thread, has run, so that it does not run into the next test's program.
 */
public class AfterUiInitWaiter implements InitCompletedListener {
  private static volatile CountDownLatch done = new CountDownLatch(1);

  /** Adds the waiter to the after-UI set's listeners. */
  public static class WaiterModule extends AbstractLibraryModule {
    @Override
    protected void configure() {
      done = new CountDownLatch(1);
      bindMulti(InitCompletedListener.class, NeedsAfterUILoadedInitOnBackgroundThread.class)
          .add(AfterUiInitWaiter.class);
    }
  }

  @Override
  public void onInitCompleted() {
    done.countDown();
  }

  public static void await() throws InterruptedException {
    done.await(30, TimeUnit.SECONDS);
  }
}
