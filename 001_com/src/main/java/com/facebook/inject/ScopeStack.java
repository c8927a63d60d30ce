package com.facebook.inject;

import com.google.common.collect.ImmutableSet;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The scopes whose instances are being created on this thread, innermost last. Scopes are left in
 * the reverse order of entry.
 */
public class ScopeStack {

  private static final ThreadLocal<ScopeStack> STACKS = new ThreadLocal<ScopeStack>() {
    @Override
    protected ScopeStack initialValue() {
      return new ScopeStack();
    }
  };

  private final List<Class<? extends Annotation>> scopes = new ArrayList<>();

  public static ScopeStack get() {
    return STACKS.get();
  }

  public void enterScope(Class<? extends Annotation> scope) {
    scopes.add(scope);
  }

  public void exitScope(Class<? extends Annotation> scope) {
    if (scopes.isEmpty() || scopes.get(scopes.size() - 1) != scope) {
      throw new IllegalStateException("Leaving scope " + scope.getSimpleName()
          + " that is not the innermost one: " + scopes);
    }
    scopes.remove(scopes.size() - 1);
  }

  public void push(Class<? extends Annotation> scope) {
    enterScope(scope);
  }

  public void pop(Class<? extends Annotation> scope) {
    exitScope(scope);
  }

  public void enter(Class<? extends Annotation> scope) {
    enterScope(scope);
  }

  public void exit(Class<? extends Annotation> scope) {
    exitScope(scope);
  }

  public void pushScope(Class<? extends Annotation> scope) {
    enterScope(scope);
  }

  public void popScope(Class<? extends Annotation> scope) {
    exitScope(scope);
  }

  public void leaveScope(Class<? extends Annotation> scope) {
    exitScope(scope);
  }

  public boolean isInScope(Class<? extends Annotation> scope) {
    return scopes.contains(scope);
  }

  /**
   * Refuses to create an instance of the given scope while one of the forbidden scopes is being
   * created: the longer-lived instance would hold the shorter-lived one.
   */
  public void checkNotInScopes(
      Set<Class<? extends Annotation>> forbidden,
      Class<? extends Annotation> scope) {
    for (Class<? extends Annotation> active : scopes) {
      if (forbidden.contains(active)) {
        throw new ProvisioningException("Cannot provide a " + scope.getSimpleName()
            + " instance while creating a " + active.getSimpleName() + " instance");
      }
    }
  }

  public Set<Class<? extends Annotation>> getScopes() {
    return ImmutableSet.copyOf(scopes);
  }
}
