package com.facebook.common.diagnostics;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Keeps the latest trace lines: at most maxEntries, and at most bufferSize characters in all; the
 * oldest lines go first.
 */
public class TraceLogger {
  private final int bufferSize;
  private final int maxEntries;
  private final Deque<String> entries = new ArrayDeque<>();
  private int size;

  public TraceLogger(int bufferSize, int maxEntries) {
    this.bufferSize = bufferSize;
    this.maxEntries = maxEntries;
  }

  public synchronized void log(String line) {
    entries.addLast(line);
    size += line.length();
    while (entries.size() > maxEntries || (size > bufferSize && entries.size() > 1)) {
      size -= entries.removeFirst().length();
    }
  }

  @Override
  public synchronized String toString() {
    StringBuilder out = new StringBuilder();
    for (String entry : entries) {
      out.append(entry).append('\n');
    }
    return out.toString();
  }
}
