/*
 * Injectable singleton that forwards callback registration to Guava's Futures.addCallback;
 * getInstance creates it lazily under a class lock.
 */
package com.facebook.common.executors;

import com.facebook.inject.ContextScope;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ScopeStack;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FuturesWrapperImpl implements FuturesWrapper {

  private static FuturesWrapperImpl INSTANCE;

  private static FuturesWrapperImpl createInstance() {
    return new FuturesWrapperImpl();
  }

  @Inject
  public FuturesWrapperImpl() {
  }

  public static FuturesWrapperImpl getInstance(final InjectorLike injector) {
    // The class lock makes concurrent first calls create exactly one instance.
    synchronized (FuturesWrapperImpl.class) {
      if (INSTANCE == null) {
        // The singleton is created inside both the singleton and the context scope.
        ScopeStack scopeStack = ScopeStack.get();
        // The scopes are entered before creation and exited in finally blocks in reverse order, so
        // a failure still leaves the scope stack balanced.
        scopeStack.enterScope(Singleton.class);
        try {
          ContextScope contextScope = injector.getInstance(ContextScope.class);
          contextScope.enter();
          try {
            injector.getInjector();
            INSTANCE = createInstance();
          } finally {
            contextScope.exit();
          }
        } finally {
          scopeStack.exitScope(Singleton.class);
        }
      }
    }
    return INSTANCE;
  }


  // WRAPPED APIS

  @Override
  public final <V> void addCallback(
      ListenableFuture<V> future, FutureCallback<? super V> callback, Executor executor) {
    // Guava runs the callback on the executor once the future completes: onSuccess for a value,
    // onFailure for a thrown error or a cancellation.
    Futures.addCallback(future, callback, executor);
  }

}
