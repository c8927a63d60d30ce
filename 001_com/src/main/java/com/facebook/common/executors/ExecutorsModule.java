/*
 * Binds the app's thread types, the shared background pools and the UI-thread executors. The pool
 * bindings go through providers that keep one static instance each, so every injection point sees
 * the same pools. The UI-thread Handler and executor are built once, when configure runs.
 */
package com.facebook.common.executors;

import android.os.Handler;
import android.os.Looper;

import com.facebook.backgroundtasks.stats.DefaultThreadWorkLogger;
import com.facebook.inject.AbstractLibraryModule;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

/** The app's executors: the default pools, the UI thread and the thread utilities. */
public class ExecutorsModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
    // Worker threads run at ThreadPriority.BACKGROUND.
    bind(ThreadPriority.class).annotatedWith(DefaultWorkerThreadPriority.class)
        .toInstance(ThreadPriority.BACKGROUND);
    bind(ThreadWorkLogger.class).to(DefaultThreadWorkLogger.class);
    bind(AndroidThreadUtil.class).to(DefaultAndroidThreadUtil.class);
    bind(HandlerExecutorServiceFactory.class).to(DefaultHandlerExecutorServiceFactory.class);
    bind(FuturesWrapper.class).to(FuturesWrapperImpl.class);

    // The unannotated and @DefaultExecutorService bindings use separate providers, but both return
    // the same static pool.
    bind(ExecutorService.class).toProvider(new ExecutorsModule$DefaultExecutorServiceProvider());
    bind(ExecutorService.class).annotatedWith(DefaultExecutorService.class)
        .toProvider(new ExecutorsModule$DefaultExecutorServiceProvider());
    bind(ListeningExecutorService.class)
        .toProvider(new ExecutorsModule$DefaultListeningExecutorServiceProvider());
    bind(ScheduledExecutorService.class)
        .toProvider(new ExecutorsModule$ScheduledExecutorServiceProvider());

    // One Handler on the main looper backs all three @ForUiThread bindings below.
    Handler uiHandler = new Handler(Looper.getMainLooper());
    HandlerExecutorServiceImpl uiExecutor = new HandlerExecutorServiceImpl(uiHandler);
    bind(Handler.class).annotatedWith(ForUiThread.class).toInstance(uiHandler);
    bind(Executor.class).annotatedWith(ForUiThread.class).toInstance(uiExecutor);
    // The same HandlerExecutorServiceImpl serves as Executor and ScheduledExecutorService; its
    // fixed-rate and fixed-delay methods throw.
    bind(ScheduledExecutorService.class).annotatedWith(ForUiThread.class).toInstance(uiExecutor);
  }
}
