/*
 * Builds idle executors that all share one AppChoreographer, each wrapping whichever
 * ExecutorService the caller supplies. A process-wide instance is created lazily by getInstance,
 * which fetches the choreographer from the injector; the public constructor lets injection supply
 * a choreographer directly instead. Each call to newIdleExecutor returns a new
 * DefaultProcessIdleExecutor.
 */
package com.facebook.common.idleexecutor;

import com.facebook.common.appchoreographer.AppChoreographer;
import com.facebook.common.appchoreographer.DefaultAppChoreographer;
import com.facebook.inject.ContextScope;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ScopeStack;

import java.util.concurrent.ExecutorService;

import javax.inject.Inject;
import javax.inject.Singleton;

public class IdleExecutorFactory {
	private static IdleExecutorFactory instance;
	private final AppChoreographer appChoreographer;

	private static IdleExecutorFactory create(InjectorLike injector) {
		return new IdleExecutorFactory((AppChoreographer) DefaultAppChoreographer.getInstance(injector));
	}

	@Inject
	public IdleExecutorFactory(AppChoreographer appChoreographer) {
		this.appChoreographer = appChoreographer;
	}

	public final IdleExecutor newIdleExecutor(ExecutorService executor) {
		return new DefaultProcessIdleExecutor(this.appChoreographer, executor);
	}

	public static IdleExecutorFactory getInstance(InjectorLike injector) {
		// Locking on the class makes concurrent first callers share one instance; later calls skip
		// construction and return the cached factory.
		synchronized (IdleExecutorFactory.class) {
			if (instance == null) {
				ScopeStack scopeStack = ScopeStack.get();
				// The Singleton scope marker and the entered ContextScope hold only while create
				// runs, and the finally blocks undo them even if construction throws.
				scopeStack.push(Singleton.class);
				ContextScope scope;
				try {
					scope = injector.getInstance(ContextScope.class);
					scope.enter();
					try {
						instance = create(injector.getFbInjector());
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
}
