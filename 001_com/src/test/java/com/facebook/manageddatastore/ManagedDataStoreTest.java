/*
 * Exercises ManagedDataStore's memory cache, disk cache and expiry. The client answers each fetch
 * synchronously with "<key>-v<version>" and records the key in fetches. The test reads one key
 * through a store and through fresh stores on the same ContentResolver, changing version and
 * expiring entries to see when a new fetch happens. It finally clears user data and expects a new
 * store to miss.
 */
package com.facebook.manageddatastore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ContentResolver;
import android.content.Context;

import com.facebook.auth.privacy.IHaveUserData;
import com.facebook.common.android.AndroidModule$ContentResolverProvider;
import com.facebook.inject.FbInjector;
import com.facebook.katana.FbandroidApplication;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = FbandroidApplication.class)
public class ManagedDataStoreTest {
  private final List<String> fetches = new ArrayList<>();
  /**
   * Read at fetch time; raising it to 2 makes a later fetch's value distinguishable from the
   * cached one.
   */
  private int version = 1;

  /** Fetches "<key>-v<version>" at once; values are kept as their text. */
  private final ManagedDataStore.Client<String, String> client =
      new ManagedDataStore.Client<String, String>() {
        @Override
        public String getDiskKeyPrefix() {
          return "names";
        }

        @Override
        public String getDiskKeySuffix(String key) {
          return key;
        }

        @Override
        public String deserialize(String serialized) {
          return serialized;
        }

        @Override
        public long getCacheTtlMs() {
          // One hour in milliseconds.
          return 60 * 60 * 1000L;
        }

        @Override
        public void initiateNetworkRequest(Context context, String key,
            NetworkRequestCallback<String, String> callback) {
          fetches.add(key);
          String value = key + "-v" + version;
          // Passes success true, with the same text as value and serialized form, which
          // deserialize returns unchanged.
          callback.handleResult(context, true, key, value, value);
        }
      };

  @Test
  public void valueIsServedFromMemoryThenDiskUntilItExpires() {
    Context context = RuntimeEnvironment.getApplication();
    FbInjector injector = FbInjector.getInjector(context);
    ContentResolver resolver = AndroidModule$ContentResolverProvider.getContentResolver(injector);
    ManagedDataStore<String, String> store = new ManagedDataStore<>(client, resolver);

    // The first get misses and returns null while the synchronous fetch stores the value, so the
    // next get returns it without fetching again.
    assertNull(store.get(context, "a:b"));
    assertEquals(1, fetches.size());
    assertEquals("a:b-v1", store.get(context, "a:b"));
    // A new store has an empty memory, so the value comes from disk.
    assertEquals("a:b-v1", new ManagedDataStore<>(client, resolver).get(context, "a:b"));
    // Still one fetch: neither the second get nor the new store's disk read started another.
    assertEquals(1, fetches.size());

    version = 2;
    // Every cached entry becomes stale; version 2 shapes the next fetch.
    store.expireAll();
    // The stale value is served while a fetch starts; the fetched one is served next.
    assertEquals("a:b-v1", store.get(context, "a:b"));
    assertEquals(2, fetches.size());
    assertEquals("a:b-v2", store.get(context, "a:b"));

    // Logging out clears the disk cache.
    for (IHaveUserData holder : injector.getInstances(IHaveUserData.class)) {
      holder.clearUserData();
    }
    assertNull(new ManagedDataStore<>(client, resolver).get(context, "a:b"));
    // The disk miss after clearing starts the third fetch.
    assertEquals(3, fetches.size());
  }
}
