package com.facebook.common.idleexecutor;

import java.util.concurrent.ExecutorService;

/** Runs deferrable work when the app has time for it. */
public interface IdleExecutor extends ExecutorService {
}
