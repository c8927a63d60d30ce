/*
 * Records which keys each provided key was built from. Each thread keeps a stack of open provider
 * calls. startProviderCall adds an edge from the call on top of that stack to the new key and then
 * pushes the new call; endProviderCall removes it again. The edges go into one synchronized
 * multimap shared by all threads, and its sets collapse repeated edges.
 */
package com.facebook.inject;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimaps;
import com.google.common.collect.SetMultimap;
import com.google.inject.Key;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Records which keys each provided key was built from: the provider calls made on a thread while
 * another one runs are its dependencies.
 */
public class DebugClassGraphBuilder {

  public static final DebugClassGraphBuilder INSTANCE = new DebugClassGraphBuilder();

  public static class ProviderCall {
    final Key<?> key;

    ProviderCall(Key<?> key) {
      this.key = key;
    }
  }

  private final ThreadLocal<Deque<ProviderCall>> calls = new ThreadLocal<Deque<ProviderCall>>() {
    @Override
    protected Deque<ProviderCall> initialValue() {
      return new ArrayDeque<>();
    }
  };

  private final SetMultimap<Key<?>, Key<?>> dependencies =
      Multimaps.synchronizedSetMultimap(HashMultimap.<Key<?>, Key<?>>create());

  public ProviderCall startProviderCall(Key<?> key) {
    // If A's provider asks for B, the stack [A] records the edge A→B and then becomes [B, A]; a
    // call on an empty stack records no edge.
    ProviderCall parent = calls.get().peek();
    if (parent != null) {
      dependencies.put(parent.key, key);
    }
    ProviderCall call = new ProviderCall(key);
    calls.get().push(call);
    return call;
  }

  public void endProviderCall(ProviderCall call, Object instance) {
    // ProviderCall does not override equals, so this removes that exact call object.
    calls.get().remove(call);
  }
}
