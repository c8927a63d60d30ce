/*
 * Supplies IdleExecutor instances in two ways. The static getInstance builds one executor on first
 * use, with the Singleton scope marker pushed and a ContextScope entered, and then caches it for
 * the process. The instance get method builds a fresh executor on every call. Either way, the
 * shared IdleExecutorFactory is paired with the default ExecutorService from ExecutorsModule.
 * getLazy wraps a generated provider so that construction waits until the value is first
 * requested.
 */
package com.facebook.common.idleexecutor;

import com.facebook.common.executors.ExecutorsModule$DefaultExecutorServiceProvider;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.ContextScope;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ProviderLazy;
import com.facebook.inject.ScopeStack;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;
import javax.inject.Singleton;

public class IdleExecutorModule$IdleExecutorProvider extends AbstractProvider {
    private static IdleExecutor instance;

    public static IdleExecutor getInstance(InjectorLike injector) {
        // The class lock ensures that racing first callers create only one cached executor.
        synchronized (IdleExecutorModule$IdleExecutorProvider.class) {
            if (instance == null) {
                ScopeStack scopeStack = ScopeStack.get();
                scopeStack.push(Singleton.class);
                ContextScope scope;
                try {
                    scope = injector.getInstance(ContextScope.class);
                    scope.enter();
                    try {
                        // The provider resolves from the underlying FbInjector, not from the
                        // injector passed in, and it does so while the scope is entered.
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

    @Override
    public final Object get() {
        // Unlike getInstance, this does not cache, so each call produces a new
        // DefaultProcessIdleExecutor around the same default executor service.
        return createIdleExecutor();
    }

    private IdleExecutor createIdleExecutor() {
        return ((IdleExecutorFactory) IdleExecutorFactory.getInstance(this)).newIdleExecutor((ExecutorService) ExecutorsModule$DefaultExecutorServiceProvider.getInstance((InjectorLike) this));
    }

    private static IdleExecutor createIdleExecutor(InjectorLike injector) {
        return ((IdleExecutorFactory) IdleExecutorFactory.getInstance(injector)).newIdleExecutor((ExecutorService) ExecutorsModule$DefaultExecutorServiceProvider.getInstance(injector));
    }

    private static Provider<IdleExecutor> getProvider(InjectorLike injector) {
        return new IdleExecutorModule$IdleExecutorProvider__com_facebook_common_idleexecutor_IdleExecutor__com_facebook_common_idleexecutor_DefaultIdleExecutor__INJECTED_BY_TemplateInjector(injector);
    }

    public static Lazy<IdleExecutor> getLazy(InjectorLike injector) {
        // Nothing is built here; the provider is called only when the Lazy is first read.
        return ProviderLazy.wrapProvider(getProvider(injector));
    }

    private IdleExecutorModule$IdleExecutorProvider() {}
}
