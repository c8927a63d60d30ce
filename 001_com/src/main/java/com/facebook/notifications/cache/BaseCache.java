/*
 * Thread-safe keyed store in which each value supplies its own key through the abstract getKey.
 * Writes hold the instance lock only for the map update and then call the onChanged hook outside
 * it, so subclasses can react to every put, putAll, retainKeys or clear. Reads return immutable
 * copies, and getSortedValues orders them with the comparator given at construction.
 */
package com.facebook.notifications.cache;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;
import javax.annotation.concurrent.ThreadSafe;

@ThreadSafe
public abstract class BaseCache<K, V>
{

  @Nullable
  private final Comparator<V> comparator;

  /**
   * A value whose key matches an existing entry replaces it. A null key fails the state check
   * before the lock is taken, so the map is left untouched.
   */
  public final void put(@Nonnull V value)
  {
    Preconditions.checkNotNull(value, "Can't add null value to the cache!");
    K key = getKey(value);
    Preconditions.checkState(key != null);
    synchronized (this)
    {
      this.items.put(key, value);
    }
    onChanged();
  }

  /**
   * Keys are computed before locking, so getKey never runs under the lock. Values sharing a key
   * collapse to the last one seen, and no null-key check is made here. An empty iterable still
   * triggers onChanged.
   */
  public final void putAll(@Nonnull Iterable<V> values)
  {
    Preconditions.checkNotNull(values);
    Map<K, V> newItems = Maps.newHashMap();
    Iterator<V> iterator = values.iterator();
    while (iterator.hasNext())
    {
      V value = iterator.next();
      newItems.put(getKey(value), value);
    }
    synchronized (this)
    {
      this.items.putAll(newItems);
    }
    onChanged();
  }

  @GuardedBy("this")
  private final Map<K, V> items = Maps.newHashMap();

  @Nullable
  public final V get(@Nonnull K key)
  {
    Preconditions.checkNotNull(key, "Can't query cache with null key");
    synchronized (this)
    {
      V value = this.items.get(key);
      return value;
    }
  }

  protected abstract K getKey(V value);

  public final Collection<V> getValues()
  {
    synchronized (this)
    {
      // The copy lets callers iterate without holding the lock or seeing later writes.
      ImmutableList values = ImmutableList.copyOf(this.items.values());
      return values;
    }
  }

  /**
   * Values are copied under the lock and sorted outside it, so sorting never blocks writers. The
   * method throws if the cache was built without a comparator.
   */
  public final Collection<V> getSortedValues()
  {
    Preconditions.checkNotNull(this.comparator, "Must be constructed with non-null Comparator to use this function");
    List<V> sorted = Lists.newArrayList();
    synchronized (this)
    {
      sorted.addAll(this.items.values());
    }
    Collections.sort(sorted, this.comparator);
    return ImmutableList.copyOf(sorted);
  }

  /**
   * Drops every entry whose key is not in keys; an empty collection empties the cache.
   */
  public final void retainKeys(@Nonnull Collection<K> keys)
  {
    Preconditions.checkNotNull(keys, "Can't retain null collection");
    synchronized (this)
    {
      this.items.keySet().retainAll(keys);
    }
    onChanged();
  }

  /**
   * Runs after each mutation; the base class does nothing here.
   */
  protected void onChanged()
  {
  }

  public final synchronized int size()
  {
    return this.items.size();
  }

  public final void clear()
  {
    synchronized (this)
    {
      this.items.clear();
    }
    onChanged();
  }

  public BaseCache(@Nullable Comparator<V> comparator)
  {
    this.comparator = comparator;
  }
}
