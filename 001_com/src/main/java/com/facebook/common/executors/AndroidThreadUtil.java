package com.facebook.common.executors;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Helpers for checking and using the UI thread.
 */
public interface AndroidThreadUtil {

  /**
   * Checks that the caller runs on the ui thread.
   */
  void assertOnUiThread(String msg);

  /**
   * Checks that the caller runs on the ui thread.
   */
  void assertOnUiThread();

  /**
   * Checks that the caller does not run on the ui thread.
   */
  void assertNotOnUiThread(String msg);

  /**
   * Checks that the caller does not run on the ui thread.
   */
  void assertNotOnUiThread();

  /**
   * Return true if executed on the ui thread.
   */
  boolean isOnUiThread();

  default boolean isUiThread() {
    return isOnUiThread();
  }

  default void assertOnNonUiThread() {
    assertNotOnUiThread();
  }

  /**
   * Run the passed runnable on the ui thread.
   */
  void runOnUiThread(Runnable runnable);

  /**
   * Run the passed runnable on the ui thread after the given delay.
   */
  void runOnUiThreadDelayed(Runnable runnable, long delayMillis);

  /**
   * Post the runnable to the UI thread.
   * @param runnable the callback to run on the UI thread
   */
  void postToUiThread(Runnable runnable);

  /**
   * Post the runnable to the UI thread after the given delay.
   */
  void postToUiThreadDelayed(Runnable runnable, long delayMillis);

  /**
   * Run the passed runnable on the ui handler with the given name
   */
  void postWithName(String name, Runnable runnable);

  /**
   * Removes any pending posts of the runnable from the ui thread queue.
   */
  void removeFromUiThread(Runnable runnableToStop);

  /**
   * Sleeps the current thread.
   *
   * @param milliseconds The sleep time in milliseconds.
   */
  void sleep(long milliseconds) throws InterruptedException;

  /**
   * Executes the given task.
   *
   * @param task AsyncTask to execute.
   * @param params Params to pass to the AsyncTask when executing it.
   * @return The task passed in.
   */
  <Params, Progress, Result> FbAsyncTask<Params, Progress, Result> executeAsyncTask(
      FbAsyncTask<Params, Progress, Result> task,
      Params ... params);

  /**
   * Adds the callback to the future.
   */
  public <T> void addCallback(ListenableFuture<T> future, FutureCallback<? super T> callback);

  /** The same as {@link #addCallback}, under the name the feed's attachments call. */
  default <T> void addUiThreadCallback(ListenableFuture<T> future,
      FutureCallback<? super T> callback) {
    addCallback(future, callback);
  }
}
