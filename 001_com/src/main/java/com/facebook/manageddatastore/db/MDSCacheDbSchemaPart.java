/*
 * Describes the cache database's schema as a tables schema part named "mds_cache" holding one
 * table, and keeps a single lazily created instance of it. getInstance builds that instance under
 * the class lock while the Singleton scope and a context scope are both entered. It then exits the
 * two scopes in reverse order, on success or on failure.
 */
package com.facebook.manageddatastore.db;

import com.facebook.database.supplier.TablesDbSchemaPart;
import com.facebook.inject.ContextScope;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ScopeStack;
import com.google.common.collect.ImmutableList;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MDSCacheDbSchemaPart extends TablesDbSchemaPart {
    private static final Class<?> clazz = MDSCacheDbSchemaPart.class;
    /**
     * Set once by getInstance and returned to every later caller; it is written only while the
     * class lock is held.
     */
    private static MDSCacheDbSchemaPart instance;

    public static MDSCacheDbSchemaPart getInstance(InjectorLike injectorLike) {
        try {
            // The null check and the creation both run inside the lock, so concurrent first calls
            // create only one instance.
            synchronized (MDSCacheDbSchemaPart.class) {
                if (instance == null) {
                    ScopeStack scopeStack = ScopeStack.get();
                    scopeStack.enter(Singleton.class);
                    ContextScope contextScope;
                    Throwable error;
                    try {
                        contextScope = injectorLike.getInstance(ContextScope.class);
                        contextScope.enter();
                    } catch (Throwable thrown) {
                        error = thrown;
                        // If the context scope cannot be obtained or entered, the Singleton scope
                        // entered above is exited before the error is rethrown.
                        scopeStack.exit(Singleton.class);
                        throw error;
                    }
                    try {
                        injectorLike.getFbInjector();
                        instance = createInstance();
                    } catch (Throwable thrown) {
                        try {
                            // When creation fails, the context scope is exited first and then the
                            // Singleton scope, undoing the entries in reverse order.
                            contextScope.exit();
                            throw thrown;
                        } catch (Throwable rethrown) {
                            error = rethrown;
                            scopeStack.exit(Singleton.class);
                            throw error;
                        }
                    }
                    try {
                        contextScope.exit();
                    } catch (Throwable thrown) {
                        error = thrown;
                        scopeStack.exit(Singleton.class);
                        throw error;
                    }
                    scopeStack.exit(Singleton.class);
                }
            }
            return instance;
        } catch (Throwable undeclared$) {
            // Any Throwable, checked or not, is passed on unchanged through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    private static MDSCacheDbSchemaPart createInstance() {
        return new MDSCacheDbSchemaPart();
    }

    @Inject
    public MDSCacheDbSchemaPart() {
        super("mds_cache", 2, ImmutableList.of(new MDSCacheDbSchemaPart$MDSCacheTable()));
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The RuntimeException return type lets callers write throw rethrow$(...), so the compiler
        // treats the call site as ending the method.
        throw (T) thrown;
    }
}
