/*
 * Counts in-memory objects per category and publishes each category's total to the error reporter
 * under the key from objectKeys. Callers report, per parent object, how many objects of a category
 * that parent holds. The counts sit in a weak-keyed map per category, created on first use, and
 * every report recomputes and publishes that category's sum. One shared instance is built lazily
 * by getInstance under a class lock.
 */
package com.facebook.cache;

import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.inject.ContextScope;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ScopeStack;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class GenericTrackerForInMemoryObjects {

  private static GenericTrackerForInMemoryObjects instance;

  /**
   * Error reporter key used for each tracked object name.
   */
  @VisibleForTesting
  static final ImmutableMap<GenericTrackerForInMemoryObjects$ObjectName, String>
    objectKeys =
      ImmutableMap
        .<GenericTrackerForInMemoryObjects$ObjectName, String>builder()
        .put(GenericTrackerForInMemoryObjects$ObjectName.NEWS_FEED_FRAGMENT_COUNT,
            "newsfeedfragment_count")
        .put(GenericTrackerForInMemoryObjects$ObjectName.CURSORED_FEED_UNIT_ENTRIES,
            "paged_feed_unit_entries")
        .put(GenericTrackerForInMemoryObjects$ObjectName.PAGINATED_PYMK_FEED_UNIT_ITEMS,
            "paginated_pymk_feed_unit_items")
        .build();

  /**
   * Per object name, the counts keyed by weakly held parent objects.
   */
  private final Map<GenericTrackerForInMemoryObjects$ObjectName, Map<Object, Integer>>
      entriesByName = new HashMap();

  private final FbErrorReporter errorReporter;

  public static GenericTrackerForInMemoryObjects getInstance(final InjectorLike injector) {
    synchronized (GenericTrackerForInMemoryObjects.class) {
      if (instance == null) {
        ScopeStack scopeStack = ScopeStack.get();
        scopeStack.push(Singleton.class);
        try {
          ContextScope scope = injector.getInstance(ContextScope.class);
          scope.enter();
          try {
            instance = createInstance(injector.getFbInjector());
          } finally {
            scope.exit();
          }
        } finally {
          scopeStack.pop(Singleton.class);
        }
      }
    }
    return instance;
  }

  private static GenericTrackerForInMemoryObjects createInstance(final InjectorLike injector) {
    return new GenericTrackerForInMemoryObjects(
        injector.getInstance(FbErrorReporter.class));
  }

  @Inject
  public GenericTrackerForInMemoryObjects(
      final FbErrorReporter errorReporter) {
    super();
    this.errorReporter = errorReporter;
  }

  /**
   * Returns how many parent objects have reported for this category, not the summed count, and
   * zero if none ever reported.
   */
  public final int getCount(GenericTrackerForInMemoryObjects$ObjectName name) {
    Map<Object, Integer> entries = entriesByName.get(name);
    return entries == null ? 0 : entries.size();
  }

  /**
   * A later call for the same parent replaces its earlier count. A count of zero stays in the map,
   * so that parent still counts in getCount.
   */
  public final void setObjectCount(
      GenericTrackerForInMemoryObjects$ObjectName name, Object parentObject, int count) {
    Map<Object, Integer> entries = entriesByName.get(name);
    if (entries == null) {
      entries = new WeakHashMap();
      entriesByName.put(name, entries);
    }
    entries.put(parentObject, count);
    reportTotal(name);
  }

  /**
   * Sums the counts of the parents still held in the map. Example: parents A=3 and B=5 give "8";
   * if A then reports 0, the value becomes "5". The map is never null here because setObjectCount
   * creates it first, and every enum value has a key in objectKeys.
   */
  private void reportTotal(GenericTrackerForInMemoryObjects$ObjectName name) {
    Map<Object, Integer> subcounts = entriesByName.get(name);
    int totalSubcounts = 0;
    for (Object parent : subcounts.keySet()) {
      totalSubcounts += subcounts.get(parent).intValue();
    }
    errorReporter.putCustomData(objectKeys.get(name), Integer.toString(totalSubcounts));
  }
}
