package com.facebook.reflex.view.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.facebook.inject.FbInjector;
import com.facebook.katana.FbandroidApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(application = FbandroidApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ContentBitmapCacheTest {
  @Test
  public void releasedBitmapsAreReusedForRequestsTheyFit() {
    ContentBitmapCache cache = ContentBitmapCache.getInstance(
        FbInjector.getInjector(RuntimeEnvironment.getApplication()));
    Bitmap first = cache.obtainBitmap(100, 50);
    assertEquals(128, first.getWidth());
    assertEquals(64, first.getHeight());
    first.eraseColor(0xff00ff00);
    cache.releaseBitmap(first);

    // A smaller request gets the released bitmap back, cleared where it is drawn.
    Bitmap second = cache.obtainBitmap(60, 60);
    assertSame(first, second);
    assertEquals(0, second.getPixel(10, 10));
    // Nothing is released now: a new bitmap is made, and the other one stays in use.
    Bitmap third = cache.obtainBitmap(60, 60);
    assertNotSame(second, third);
    assertTrue(!second.isRecycled());

    // A request no released bitmap fits gets a new one.
    cache.releaseBitmap(third);
    Bitmap large = cache.obtainBitmap(200, 200);
    assertNotSame(third, large);
    assertEquals(224, large.getWidth());
    // Within the screen-sized budget, the released bitmap is kept rather than recycled.
    assertTrue(!third.isRecycled());
  }
}
