/*
 * Wraps a key string, and equality, hash and toString all use that string alone, so keys with
 * equal text match in maps and sets.
 */
package com.facebook.messaging.model.threads;

/** Identifies one thread by its key text. */
public final class ThreadKey {
  public final String key;

  public ThreadKey(String key) {
    this.key = key;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof ThreadKey && key.equals(((ThreadKey) other).key);
  }

  @Override
  public int hashCode() {
    return key.hashCode();
  }

  @Override
  public String toString() {
    return key;
  }
}
