package com.facebook.common.executors;

import com.google.common.util.concurrent.ListeningExecutorService;

/** Runs its tasks one at a time, in the order they were submitted. */
public interface SerialExecutorService extends ListeningExecutorService {
}
