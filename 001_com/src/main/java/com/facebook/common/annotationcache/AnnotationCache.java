/*
 * Answers whether a class carries an annotation and keeps each answer in a concurrent map keyed by
 * both names, so reflection runs about once per pair.
 */
package com.facebook.common.annotationcache;

import java.lang.annotation.Annotation;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Singleton;

/** Remembers which classes carry which annotations, so each is looked up once. */
@Singleton
public class AnnotationCache {
  private final Map<String, Boolean> present = new ConcurrentHashMap<>();

  public boolean isAnnotationPresent(Class<?> type, Class<? extends Annotation> annotation) {
    String key = type.getName() + '@' + annotation.getName();
    Boolean result = present.get(key);
    // Two threads can both miss here and both look it up; they store the same answer, so the race
    // only repeats work.
    if (result == null) {
      result = type.isAnnotationPresent(annotation);
      present.put(key, result);
    }
    return result;
  }
}
