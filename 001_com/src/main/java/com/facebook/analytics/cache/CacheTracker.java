/*
 * Keeps the statistics of one cache: hit, miss and eviction totals in plain fields, and the byte
 * and entry sizes in an enum-keyed map. Every method that reads or writes them is synchronized on
 * the tracker, so the read-then-write steps of the change helpers happen as one unit. toString
 * sums all of it up on one line.
 */
package com.facebook.analytics.cache;

import com.facebook.debug.log.BLog;

import java.util.EnumMap;
import java.util.Map;

/** Counts the hits, misses, evictions and size of one named cache. */
public class CacheTracker {
  /** Why entries left a cache. */
  public enum EvictionReason {
    SIZE,
    CONTENT_STALE,
    MEMORY_PRESSURE,
    USER_FORCED
  }

  private final String name;
  /**
   * EnumMap has one slot per counter type; a type never set reads as 0 through getCounter.
   */
  private final Map<CacheCounterType, Long> counters = new EnumMap<>(CacheCounterType.class);
  private long hits;
  private long misses;
  private long evictions;

  public CacheTracker(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  public synchronized void reportHit() {
    hits++;
  }

  public synchronized void reportMiss() {
    misses++;
  }

  public synchronized void reportEviction(EvictionReason reason, long entries, long bytes) {
    // Counts entries, not calls: evicting 3 entries and then 2 gives 5. Bytes and reason are only
    // logged.
    evictions += entries;
    BLog.debug("CacheTracker", "%s: %d entries (%d bytes) evicted, %s", name, entries, bytes,
        reason);
  }

  public synchronized void setCounter(CacheCounterType type, long value) {
    counters.put(type, value);
  }

  public synchronized void setBytesCount(long bytes) {
    setCounter(CacheCounterType.BYTES_COUNT, bytes);
  }

  public synchronized void setEntriesCount(long entries) {
    setCounter(CacheCounterType.ENTRIES_COUNT, entries);
  }

  /**
   * Changes the current value by delta: with bytes at 100, changeBytesCount(-40) leaves 60. An
   * unset counter starts from 0.
   */
  public synchronized void changeBytesCount(long delta) {
    setBytesCount(getCounter(CacheCounterType.BYTES_COUNT) + delta);
  }

  public synchronized void changeEntriesCount(long delta) {
    setEntriesCount(getCounter(CacheCounterType.ENTRIES_COUNT) + delta);
  }

  public synchronized long getCounter(CacheCounterType type) {
    Long value = counters.get(type);
    return value == null ? 0 : value;
  }

  @Override
  public synchronized String toString() {
    return name + ": " + hits + " hits, " + misses + " misses, " + evictions + " evicted, "
        + counters;
  }
}
