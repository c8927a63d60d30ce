package com.facebook.common.executors;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

/** An executor that runs its tasks on one Handler's thread. */
public interface HandlerExecutorService extends ListeningScheduledExecutorService {
}
