/*
 * Provides IdleExecutor instances that run their work on the FbScheduledThreadPoolExecutor rather
 * than on the default executor service. The static getInstance creates one executor lazily under
 * the class lock, with the Singleton scope pushed and a ContextScope entered, and caches it. The
 * instance get method creates a new one on every call. In both paths the shared
 * IdleExecutorFactory does the wrapping.
 */
package com.facebook.common.idleexecutor;

import com.facebook.common.executors.FbScheduledThreadPoolExecutor;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.ContextScope;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ScopeStack;

import java.util.concurrent.ExecutorService;

import javax.inject.Singleton;

public class IdleExecutorModule$SingleThreadedIdleExecutorProvider extends AbstractProvider {
	private static IdleExecutor instance;

	public static IdleExecutor getInstance(InjectorLike injector) {
		synchronized (IdleExecutorModule$SingleThreadedIdleExecutorProvider.class) {
            if (instance == null) {
                ScopeStack scopeStack = ScopeStack.get();
                scopeStack.push(Singleton.class);
                ContextScope scope;
                try {
                    scope = injector.getInstance(ContextScope.class);
                    scope.enter();
                    try {
                        // Scope exit and the pop happen in finally blocks, so a failure while
                        // creating leaves the scope stack balanced and keeps instance null, which
                        // lets a later call try again.
                        instance = createIdleExecutor(injector.getFbInjector());
                    } finally {
                        scope.exit();
                    }
                } finally {
                    scopeStack.pop(Singleton.class);
                }
            }
            return instance;
        }
	}

	private IdleExecutorModule$SingleThreadedIdleExecutorProvider() {}

	@Override
	public final Object get() {
		// This path does not cache; every call returns a distinct executor.
		return createIdleExecutor();
	}

	private static IdleExecutor createIdleExecutor(InjectorLike injector) {
		return ((IdleExecutorFactory) IdleExecutorFactory.getInstance(injector)).newIdleExecutor((ExecutorService) FbScheduledThreadPoolExecutor.getInstance(injector));
	}

	private IdleExecutor createIdleExecutor() {
		return ((IdleExecutorFactory) IdleExecutorFactory.getInstance(this)).newIdleExecutor((ExecutorService) FbScheduledThreadPoolExecutor.getInstance(this));
	}
}
