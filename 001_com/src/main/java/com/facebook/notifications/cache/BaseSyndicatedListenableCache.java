/*
 * Gives a listenable cache a name and an id, lets it be emptied on memory pressure, and mirrors
 * its size into the error reporter's custom data under the id. Both strings must be non-empty and
 * the memory manager non-null; the error reporter is not checked. Because onChanged is final here,
 * subclasses can't override it further.
 */
package com.facebook.notifications.cache;

import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.common.memory.MemoryManager;
import com.facebook.common.memory.MemoryTrimType;
import com.facebook.common.memory.MemoryTrimmable;
import com.facebook.common.util.StringUtil;
import com.google.common.base.Preconditions;

import java.util.Comparator;

public abstract class BaseSyndicatedListenableCache<K, V> extends BaseListenableCache<K, V>
  implements MemoryTrimmable
{
  private final String name;
  private final String id;
  private final MemoryManager memoryManager;
  private final FbErrorReporter errorReporter;

  public BaseSyndicatedListenableCache(Comparator<V> comparator, AndroidThreadUtil threadUtil, String name, String id, MemoryManager memoryManager, FbErrorReporter errorReporter)
  {
    super(comparator, threadUtil);
    Preconditions.checkArgument(!StringUtil.isNullOrEmpty((CharSequence) name), "Can't have null or empty name");
    this.name = name;
    Preconditions.checkArgument(!StringUtil.isNullOrEmpty((CharSequence) id), "Can't have null or empty id");
    this.id = id;
    this.memoryManager = Preconditions.checkNotNull(memoryManager);
    this.errorReporter = errorReporter;
  }

  /**
   * The constructor does not register with the memory manager, so the cache only joins it once
   * this is called.
   */
  public final void registerForMemoryTrim()
  {
    this.memoryManager.register(this);
  }

  /**
   * Every trim type empties the whole cache, and that in turn notifies listeners and updates the
   * reported size.
   */
  public final void trim(MemoryTrimType trimType)
  {
    clear();
  }

  @Override
  protected final void onChanged()
  {
    // Listener notification runs first. After that, a cache holding 3 entries records "3" under
    // its id, and an empty cache removes the entry.
    super.onChanged();
    // Reports the current cache size under the cache id, or drops the entry when empty
    if (size() > 0)
    {
      this.errorReporter.putCustomData(this.id, Integer.toString(size()));
      return;
    }
    this.errorReporter.removeCustomData(this.id);
  }
}
