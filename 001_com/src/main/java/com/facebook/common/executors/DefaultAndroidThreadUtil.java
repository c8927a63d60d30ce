/*
 * A thread helper tied to the main looper. One Handler on that looper carries every post, delayed
 * post and removal, so all of them run on the UI thread. runOnUiThread runs work inline when the
 * caller is already on that thread and posts it otherwise, while the post methods always queue.
 * addCallback routes future callbacks through runOnUiThread.
 */
package com.facebook.common.executors;

import android.os.Handler;
import android.os.Looper;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ProviderLazy;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import javax.inject.Inject;
import javax.inject.Singleton;

/** AndroidThreadUtil over the main looper. */
@Singleton
public class DefaultAndroidThreadUtil implements AndroidThreadUtil {
  private static DefaultAndroidThreadUtil instance;

  /**
   * Holds a Handler on the main looper, so every post, delayed post and removal made through it
   * acts on the UI thread's queue.
   */
  private final Handler uiHandler;

  @Inject
  public DefaultAndroidThreadUtil() {
    this.uiHandler = new Handler(Looper.getMainLooper());
  }

  /**
   * The injector is not read; the first call creates the instance, and the lock stops two callers
   * from each creating one.
   */
  public static synchronized DefaultAndroidThreadUtil getInstance(InjectorLike injector) {
    if (instance == null) {
      instance = new DefaultAndroidThreadUtil();
    }
    return instance;
  }

  public static DefaultAndroidThreadUtil fromInjector(InjectorLike injector) {
    return getInstance(injector);
  }

  public static Lazy<AndroidThreadUtil> getLazyInstance(InjectorLike injector) {
    return ProviderLazy.create(
        new DefaultAndroidThreadUtil__com_facebook_common_executors_DefaultAndroidThreadUtil__INJECTED_BY_TemplateInjector(injector));
  }

  @Override
  public void assertOnUiThread(String msg) {
    // Preconditions.checkState throws IllegalStateException carrying msg when the condition is
    // false.
    Preconditions.checkState(isOnUiThread(), msg);
  }

  @Override
  public void assertOnUiThread() {
    assertOnUiThread("This must run on the UI thread");
  }

  @Override
  public void assertNotOnUiThread(String msg) {
    Preconditions.checkState(!isOnUiThread(), msg);
  }

  @Override
  public void assertNotOnUiThread() {
    assertNotOnUiThread("This must not run on the UI thread");
  }

  @Override
  public boolean isOnUiThread() {
    // Looper.myLooper is null on a thread without a looper, which compares as not the UI thread.
    return Looper.myLooper() == Looper.getMainLooper();
  }

  @Override
  public void runOnUiThread(Runnable runnable) {
    // On the UI thread the work finishes before this method returns; from any other thread it only
    // runs later.
    if (isOnUiThread()) {
      runnable.run();
    } else {
      uiHandler.post(runnable);
    }
  }

  @Override
  public void runOnUiThreadDelayed(Runnable runnable, long delayMillis) {
    // This always queues the runnable, even when called from the UI thread.
    uiHandler.postDelayed(runnable, delayMillis);
  }

  @Override
  public void postToUiThread(Runnable runnable) {
    uiHandler.post(runnable);
  }

  @Override
  public void postToUiThreadDelayed(Runnable runnable, long delayMillis) {
    uiHandler.postDelayed(runnable, delayMillis);
  }

  @Override
  public void postWithName(String name, Runnable runnable) {
    // The name is not passed on; the runnable is posted plainly.
    uiHandler.post(runnable);
  }

  @Override
  public void removeFromUiThread(Runnable runnableToStop) {
    // Removes only pending posts of this same runnable object; a run already in progress
    // continues.
    uiHandler.removeCallbacks(runnableToStop);
  }

  @Override
  public void sleep(long milliseconds) throws InterruptedException {
    Thread.sleep(milliseconds);
  }

  @Override
  public <Params, Progress, Result> FbAsyncTask<Params, Progress, Result> executeAsyncTask(
      FbAsyncTask<Params, Progress, Result> task, Params... params) {
    task.execute(params);
    // The same task is returned so the caller can cancel it or read its state.
    return task;
  }

  /** The callback runs on the UI thread once the future is done. */
  @Override
  public <T> void addCallback(ListenableFuture<T> future, FutureCallback<? super T> callback) {
    // Because the callback passes through runOnUiThread, it runs inline if the future completes on
    // the UI thread and is posted otherwise.
    Futures.addCallback(future, callback, new java.util.concurrent.Executor() {
      @Override
      public void execute(Runnable command) {
        runOnUiThread(command);
      }
    });
  }
}
