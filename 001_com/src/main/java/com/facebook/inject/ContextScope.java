package com.facebook.inject;

import android.content.Context;

import com.google.inject.Key;

import java.util.ArrayDeque;
import java.util.Deque;

import javax.inject.Provider;

/**
 * Tracks the Context that context-scoped instances are made for. Each thread sees the contexts it
 * entered, innermost first; with none entered, the injector's own (application) context.
 */
public class ContextScope implements Scope {

  private final ThreadLocal<Deque<Context>> entered = new ThreadLocal<Deque<Context>>() {
    @Override
    protected Deque<Context> initialValue() {
      return new ArrayDeque<>();
    }
  };

  private volatile Context context;

  public Context getContext() {
    Context top = entered.get().peek();
    return top != null ? top : context;
  }

  public void setContext(Context context) {
    this.context = context;
  }

  public void enter(Context context) {
    entered.get().push(context);
  }

  /**
   * Enters the application context, as singletons are made for it.
   */
  public void enter() {
    enter(context.getApplicationContext());
  }

  public void exit() {
    entered.get().pop();
  }

  @Override
  public <T> Provider<T> scope(Key<T> key, Provider<T> unscoped) {
    return new ContextScopedProvider<T>(this, unscoped);
  }
}
