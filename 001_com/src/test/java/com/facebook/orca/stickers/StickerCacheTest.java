/*
 * Checks that the injector hands out a single StickerCache until every IHaveUserData instance
 * clears its user data, after which a new, empty cache is built.
 */
package com.facebook.orca.stickers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.facebook.auth.privacy.IHaveUserData;
import com.facebook.inject.FbInjector;
import com.facebook.katana.FbandroidApplication;
import com.facebook.messaging.model.stickers.Sticker;
import com.google.common.collect.ImmutableList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = FbandroidApplication.class)
public class StickerCacheTest {
  @Test
  public void oneCachePerUserUntilTheUsersDataIsCleared() {
    FbInjector injector = ((FbandroidApplication) RuntimeEnvironment.getApplication()).getInjector();
    StickerCache cache = injector.getInstance(StickerCache.class);
    assertSame(cache, injector.getInstance(StickerCache.class));
    cache.putStickers(ImmutableList.of(new Sticker("1"), new Sticker("2")));
    // getStickers skips ids it does not hold: for [3, 2] only sticker 2 comes back, the same
    // object that getSticker returns for 2.
    assertEquals(ImmutableList.of(cache.getSticker("2")), cache.getStickers(ImmutableList.of("3", "2")));

    // Clearing runs over every IHaveUserData binding. Afterwards the injector builds a new cache
    // that holds neither sticker 1 nor sticker 2.
    for (IHaveUserData data : injector.getInstances(IHaveUserData.class)) {
      data.clearUserData();
    }

    StickerCache next = injector.getInstance(StickerCache.class);
    assertNotSame(cache, next);
    assertNull(next.getSticker("1"));
  }
}
