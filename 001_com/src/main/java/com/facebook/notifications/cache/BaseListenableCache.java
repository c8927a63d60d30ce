/*
 * Adds change listeners to the keyed cache. After each mutation, if notification is on, it
 * snapshots the sorted values and the listener set on the calling thread and posts a
 * BaseListenableCache$1 built from them to the UI thread. Removing the last listener clears the
 * cache, and that clear fires one more notification with an empty listener snapshot.
 */
package com.facebook.notifications.cache;

import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.debug.log.BLog;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;

import java.util.Collection;
import java.util.Comparator;
import java.util.Set;

import javax.annotation.concurrent.GuardedBy;
import javax.annotation.concurrent.ThreadSafe;

@ThreadSafe
public abstract class BaseListenableCache<K, V> extends BaseCache<K, V>
{
  @GuardedBy("this")
  private final Set<BaseListenableCache$OnChangeListener> listeners = Sets.newHashSet();
  private final AndroidThreadUtil threadUtil;

  @GuardedBy("this")
  private boolean notifyEnabled = true;

  public BaseListenableCache(Comparator<V> comparator, AndroidThreadUtil threadUtil)
  {
    super(comparator);
    this.threadUtil = Preconditions.checkNotNull(threadUtil);
  }

  /**
   * While this is false, mutations skip notification. Turning it back on sends nothing by itself,
   * so callers must call notifyListeners to bring listeners up to date.
   */
  public final synchronized void setNotifyEnabled(boolean notifyEnabled)
  {
    this.notifyEnabled = notifyEnabled;
  }

  private synchronized Set<BaseListenableCache$OnChangeListener> getListenersSnapshot()
  {
    return ImmutableSet.copyOf(this.listeners);
  }

  public final synchronized void addListener(BaseListenableCache$OnChangeListener listener)
  {
    Preconditions.checkNotNull(listener);
    this.listeners.add(listener);
  }

  public final synchronized void removeListener(BaseListenableCache$OnChangeListener listener)
  {
    Preconditions.checkNotNull(listener);
    this.listeners.remove(listener);
    if (this.listeners.isEmpty())
    {
      BLog.d(getClass(), "Clearing cache!");
      clear();
    }
  }

  /**
   * This needs a comparator, since getSortedValues throws without one. Both snapshots are taken
   * before posting, so later changes don't alter what this post delivers.
   */
  public final void notifyListeners()
  {
    Collection sortedValues = getSortedValues();
    Set<BaseListenableCache$OnChangeListener> listenersSnapshot = getListenersSnapshot();
    this.threadUtil.runOnUiThread(new BaseListenableCache$1(this, listenersSnapshot, sortedValues));
  }

  @Override
  protected void onChanged()
  {
    super.onChanged();
    if (this.notifyEnabled)
      notifyListeners();
  }
}
