/*
 * Collects the element keys that make up the set bound to one key. Each add variant ends in addKey
 * and returns this so calls can be chained. The LinkedHashSet keeps first-insertion order and
 * ignores a key added twice, so add(Foo.class) followed by to(Foo.class) leaves one entry.
 */
package com.facebook.inject;

import com.google.common.collect.Sets;
import com.google.inject.Key;

import java.lang.annotation.Annotation;
import java.util.Set;

public class MultiBinding<T> {
  private final Key<T> key;

  private final Set<Key<? extends T>> keys;

  public MultiBinding(Key<T> key) {
    this.key = key;
    this.keys = Sets.newLinkedHashSet();
  }

  public final MultiBinding<T> addClass(
      Class<? extends T> clazz) {
    return addKey(Key.get(clazz)) ;
  }

  public final MultiBinding<T> addAnnotatedClass(
      Class<? extends T> clazz,
      Class<? extends Annotation> annotation) {
    return addKey(Key.get(clazz, annotation));
  }

  public final MultiBinding<T> add(Class<? extends T> clazz) {
    return addClass(clazz);
  }

  public final MultiBinding<T> addBinding(Class<? extends T> clazz) {
    return addClass(clazz);
  }

  public final MultiBinding<T> to(Class<? extends T> clazz) {
    return addClass(clazz);
  }

  public final MultiBinding<T> addAnnotated(
      Class<? extends T> clazz,
      Class<? extends Annotation> annotation) {
    return addAnnotatedClass(clazz, annotation);
  }

  private MultiBinding<T> addKey(Key<? extends T> key) {
    keys.add(key);
    return this;
  }

  /**
   * Returns the live set, so keys added later also appear in sets already handed out.
   */
  public final Set<Key<? extends T>> getKeys() {
    return keys;
  }

}
