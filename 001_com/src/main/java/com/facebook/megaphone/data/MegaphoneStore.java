package com.facebook.megaphone.data;

import android.content.res.Resources;
import android.os.Handler;

import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.common.executors.DefaultAndroidThreadUtil;
import com.facebook.common.time.Clock;
import com.facebook.common.time.TimeModule$SystemClockProvider;
import com.facebook.graphql.enums.GraphQLMegaphoneLocation;
import com.facebook.inject.ContextScope;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ScopeStack;
import com.facebook.megaphone.fetcher.MegaphoneExtraDataFetcher;
import com.facebook.megaphone.fetcher.MegaphoneFetcher;
import com.facebook.megaphone.model.MegaphoneWithLayout;
import com.facebook.megaphone.ui.MegaphoneScreenLayout;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Maps;
import com.google.common.collect.Multimap;
import com.google.common.collect.Multimaps;
import com.google.common.collect.Sets;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Caches megaphones by location and notifies listeners when they change.
 */
@Singleton
public class MegaphoneStore {
  private static final String TAG = MegaphoneFetcher.class.getSimpleName();
  /**
   * Shared placeholder with no layout and expiry 0. Any clock reading at or above 0 counts as
   * expired, so requestMegaphone refetches it and getLayout returns null.
   */
  private static final MegaphoneStore$MegaphoneEntry EMPTY_ENTRY =
      new MegaphoneStore$MegaphoneEntry(null /* layout */, 0L /* expiry time */);
  /**
   * Process-wide store, created lazily in getInstance under the class lock.
   */
  private static MegaphoneStore instance;

  @Nullable
  private Handler handler; // should only be accessed through getHandler()

  private final MegaphoneFetcher fetcher;
  final MegaphoneExtraDataFetcher extraDataFetcher;
  private AndroidThreadUtil threadUtil;
  final FbErrorReporter errorReporter;
  final Clock clock;

  /**
   * Map containing {@link MegaphoneStore$MegaphoneEntry} and its associated
   * {@link GraphQLMegaphoneLocation}
   */
  private Map<GraphQLMegaphoneLocation, MegaphoneStore$MegaphoneEntry> entries;

  /**
   * Map containing update listeners and their associated {@link GraphQLMegaphoneLocation}
   */
  private Multimap<GraphQLMegaphoneLocation, MegaphoneStore$MegaphoneUpdateListener> listeners;

  /**
   * Set containing all current pending locations so we don't initiate fetches of the same location
   * at the same time.
   */
  Set<GraphQLMegaphoneLocation> pendingLocations;

  private static MegaphoneStore createInstance(InjectorLike injector) {
    return new MegaphoneStore(
        (Clock) TimeModule$SystemClockProvider.getInstance(injector),
        MegaphoneFetcher.getInstance(injector),
        MegaphoneExtraDataFetcher.getInstance(injector),
        DefaultAndroidThreadUtil.getInstance(injector),
        injector.getInstance(FbErrorReporter.class),
        injector.getInstance(Resources.class));
  }

  public static MegaphoneStore getInstance(InjectorLike injector) {
    // Locking on the class stops two threads from both seeing null and building two stores.
    synchronized (MegaphoneStore.class) {
      if (instance == null) {
        // Both scopes are exited in finally blocks, in reverse order of entry, so a throwing
        // constructor still leaves the scope stacks balanced.
        ScopeStack scopeStack = ScopeStack.get();
        scopeStack.enterScope(Singleton.class);
        try {
          ContextScope scope = injector.getInstance(ContextScope.class);
          scope.enter();
          try {
            instance = createInstance(injector.getFbInjector());
          } finally {
            scope.exit();
          }
        } finally {
          scopeStack.exitScope(Singleton.class);
        }
      }
    }
    // Read outside the lock; once set, it is never reassigned.
    return instance;
  }

  // Accessor for the private cacheLayout
  static void access$700(MegaphoneStore store, GraphQLMegaphoneLocation location,
      MegaphoneWithLayout layout) {
    // Static bridge so code outside this class can reach the private cacheLayout.
    store.cacheLayout(location, layout);
  }

  @Inject
  public MegaphoneStore(
      Clock clock,
      MegaphoneFetcher fetcher,
      MegaphoneExtraDataFetcher extraDataFetcher,
      AndroidThreadUtil threadUtil,
      FbErrorReporter errorReporter,
      Resources resources) {
    this.clock = clock;
    this.fetcher = fetcher;
    this.extraDataFetcher = extraDataFetcher;
    this.threadUtil = threadUtil;
    this.errorReporter = errorReporter;
    entries = Maps.newConcurrentMap();
    listeners = Multimaps.synchronizedSetMultimap(HashMultimap.create());
    pendingLocations = Sets.newSetFromMap(Maps.newConcurrentMap());
    // The fetch count comes from screen resources and is set once here, for every fetch this
    // store's fetcher makes.
    fetcher.setFetchCount(MegaphoneScreenLayout.getFetchCount(resources));
  }

  /**
   * Return cached layout for the given location.
   * If there is none, return null.
   */
  @Nullable
  public final MegaphoneWithLayout getLayout(GraphQLMegaphoneLocation location) {
    getHandler(); // creates the handler on the calling thread if needed
    MegaphoneStore$MegaphoneEntry entry = entries.get(location);
    return entry != null ? entry.layout : null;
  }

  /**
   * Fetch the megaphone for the given location.
   * Calling this will update layouts cached in the store asynchronously.
   * Use {@link MegaphoneStore#getLayout} to get the cached map.
   */
  public final void requestMegaphone(final GraphQLMegaphoneLocation location) {
    // Return immediately if we already have a request for this location in flight. Since there can
    // be many megaphones querying for the same location, this helps make sure only one request is
    // issued.
    if (pendingLocations.contains(location)) {
      return;
    }

    MegaphoneStore$MegaphoneEntry cachedEntry = entries.get(location);
    // Fetch only when nothing is cached or the entry has expired. An entry put at time T lives
    // until the clock reaches T + 3600000.
    if (cachedEntry == null || clock.now() >= cachedEntry.expiryTime) {
      pendingLocations.add(location);
      Futures.addCallback(fetcher.fetchMegaphone(location), new MegaphoneStore$1(this, location),
          MoreExecutors.directExecutor());
    }
  }

  /**
   * The Handler binds to the Looper of the first thread that reaches here, and all listener
   * notifications are posted to that thread. Per Android, creating it on a thread without a Looper
   * throws.
   */
  private Handler getHandler() {
    if (handler == null) {
      handler = new Handler();
    }
    return handler;
  }

  /**
   * Cache layout for location.
   * If the megaphone has extra data to fetch, caches it for 1 hour once the extra data is ready.
   * Notifies any listeners of the new update for that location.
   */
  private void cacheLayout(final GraphQLMegaphoneLocation location,
      final @Nullable MegaphoneWithLayout layout) {
    // A null layout, or one without a megaphone, is cached as-is so listeners still hear that the
    // location was answered.
    if (layout != null && layout.getMegaphone() != null) {
      final String cacheId = layout.getMegaphone().cacheId;
      ListenableFuture fetchExtraDataFuture = extraDataFetcher.fetchExtraData(cacheId);
      if (fetchExtraDataFuture == null) {
        // 3600000 ms is one hour. A null future means there is no extra data to wait for, so the
        // entry is cached right away.
        putEntry(location, layout, clock.now() + 3600000L);
      } else {
        // Here the entry is cached only after the extra data arrives. If that fetch fails, nothing
        // is cached for this location.
        threadUtil.addCallback(fetchExtraDataFuture,
            new MegaphoneStore$2(this, cacheId, location, layout));
      }
    } else {
      // A null layout is also kept for an hour. getLayout returns null and requestMegaphone does
      // not refetch until it expires.
      putEntry(location, layout, clock.now() + 3600000L);
    }
  }

  /**
   * Replaces any entry for the location, then posts one notification per listener registered at
   * this moment. Listeners added later are not told.
   */
  public final void putEntry(
      GraphQLMegaphoneLocation location, MegaphoneWithLayout layout, long expiry) {
    entries.put(location, new MegaphoneStore$MegaphoneEntry(layout, expiry));
    // Listeners are notified through the handler.
    synchronized (listeners) {
      for (MegaphoneStore$MegaphoneUpdateListener listener : listeners.get(location)) {
        getHandler().post(new MegaphoneStore$3(this, listener));
      }
    }
  }

  public final boolean hasLayout(GraphQLMegaphoneLocation location) {
    // True only for an entry with a non-null layout. EMPTY_ENTRY and cached nulls count as having
    // no layout.
    return !entries.isEmpty() && entries.get(location) != null
        && entries.get(location).layout != null;
  }

  /**
   * Empty the store for the given location and update any listeners subscribed for that location
   */
  public final void invalidate(GraphQLMegaphoneLocation location) {
    // Only a location that had an entry is reset and notified; an unknown location is ignored. The
    // placeholder's expiry of 0 lets the next requestMegaphone pass the cache check.
    if (entries.remove(location) != null) {
      entries.put(location, EMPTY_ENTRY);
      for (MegaphoneStore$MegaphoneUpdateListener listener : listeners.get(location)) {
        getHandler().post(new MegaphoneStore$4(this, listener));
      }
    }
  }

  public final void addListener(GraphQLMegaphoneLocation location,
      MegaphoneStore$MegaphoneUpdateListener listener) {
    listeners.put(location, listener);
  }

  public final void removeListener(GraphQLMegaphoneLocation location,
      MegaphoneStore$MegaphoneUpdateListener listener) {
    listeners.remove(location, listener);
  }
}
