package com.facebook.reflex.view.internal;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Region;
import android.view.Display;
import android.view.WindowManager;

import com.facebook.inject.ContextScope;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ScopeStack;

import java.util.ArrayList;

import javax.annotation.concurrent.NotThreadSafe;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * A cache of bitmaps used for drawing content. Released bitmaps are kept for reuse, and the
 * oldest of them are recycled when a new bitmap has to be allocated and the total size of the
 * allocated bitmaps exceeds the budget derived from the largest dimension of the display.
 */
@Singleton
@NotThreadSafe
public class ContentBitmapCache {

  /**
   * Created lazily by getInstance and never reset, so every caller shares this one cache after the
   * first call.
   */
  private static ContentBitmapCache instance;

  /**
   * Returns the shared instance, creating it inside the singleton and context scopes on first use.
   */
  public static ContentBitmapCache getInstance(final InjectorLike injector) {
    // Locking on the class means concurrent first calls create only one instance; the cache itself
    // is still meant for one thread.
    synchronized (ContentBitmapCache.class) {
      if (instance == null) {
        ScopeStack scopeStack = ScopeStack.get();
        // The scopes are exited in finally blocks, in reverse order of entry, so a failing create
        // leaves neither scope entered.
        scopeStack.enterScope(Singleton.class);
        try {
          ContextScope contextScope = injector.getInstance(ContextScope.class);
          contextScope.enter();
          try {
            // Built from the application injector, so the Context comes from that injector rather
            // than from the caller's.
            instance = ContentBitmapCache.create(injector.getApplicationInjector());
          } finally {
            contextScope.exit();
          }
        } finally {
          scopeStack.exitScope(Singleton.class);
        }
      }
    }
    return instance;
  }

  private static ContentBitmapCache create(final InjectorLike injector) {
    return new ContentBitmapCache(injector.getInstance(Context.class));
  }

  // A list of entries that aren't in use, and can be evicted at any time.
  private final ArrayList<ContentBitmapCache$CacheEntry> availableEntries =
      new ArrayList<ContentBitmapCache$CacheEntry>();
  // Entries whose bitmaps have been handed out are kept here for reuse. This avoids unnecessary
  // allocations of entry objects.
  private final ArrayList<ContentBitmapCache$CacheEntry> entryPool =
      new ArrayList<ContentBitmapCache$CacheEntry>();

  // The sum of the byte sizes of all allocated bitmaps.
  private long totalBytes = 0;
  // The device's screen resolution is used to limit the maximum size of this bitmap cache.
  private long maxBytes = -1;

  /**
   * In pixels. Both dimensions of every new bitmap, and the screen span, are rounded up to a
   * multiple of this.
   */
  private int sizeAlignment = 32;

  // Multiplier applied to the squared screen span when computing the byte budget.
  private final int bytesPerPixel;

  @Inject
  public ContentBitmapCache(final Context context) {
    bytesPerPixel = 4;
    initMaxBytes(context);
  }

  /**
   * Computes the maximum bytes this cache can take up. The largest of the display's width and
   * height is aligned, squared and multiplied by the bytes per pixel.
   */
  private void initMaxBytes(final Context context) {
    // maxBytes starts at -1, so the budget is computed only once.
    if (maxBytes < 0) {
      WindowManager windowManager =
        (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
      Display display = windowManager.getDefaultDisplay();

      int span = alignSize(Math.max(
        display.getWidth(), display.getHeight()));
      // For a 1920x1080 display, span is 1920 (already a multiple of 32), and its square is
      // 3,686,400 before the multiplier.
      maxBytes = span * span * bytesPerPixel;
    }
  }

  /**
   * Grabs a bitmap for usage in drawing content. The caller takes ownership of the bitmap until
   * it is handed back through {@link #releaseBitmap}.
   *
   * SIZING:
   * The user is not guaranteed the bitmap will be the size requested: a released bitmap that fits
   * the requested size may be reused (cleared within the requested bounds), and new bitmaps are
   * allocated with their dimensions aligned up to a multiple of the size alignment. Consequently,
   * the user may need to draw with a clip using the requested dimensions.
   *
   * EVICTION:
   * Before a new bitmap is allocated, the oldest released bitmaps are freed to the OS until the
   * allocation fits within the memory budget.
   */
  public final Bitmap obtainBitmap(int width, int height) {
    ContentBitmapCache$CacheEntry entry = takeMatchingEntry(width, height);

    Bitmap b;
    if (entry == null) {
      // No bitmap is available to draw into. Make room and create a new bitmap.
      int alignedWidth = alignSize(width);
      int alignedHeight = alignSize(height);
      // This subtracts the aligned area in bytes. For example, a 100x50 request aligns to 128x64
      // and lowers the budget by 32768.
      long availableBytes = maxBytes - ((long) alignedWidth * alignedHeight * bytesPerPixel);
      // Only released bitmaps can be evicted, so totalBytes may stay above this budget when most
      // bitmaps are handed out.
      evictToBudget(availableBytes);
      b = allocateBitmap(alignedWidth, alignedHeight);
    } else {
      b = entry.getBitmap();
      // The entry drops its reference to the handed-out bitmap, and it is parked in the pool for
      // the next releaseBitmap.
      entry.setBitmap(null);
      entryPool.add(entry);
    }
    return b;
  }

  /**
   * Releases a given bitmap back into this cache so that it can be reused.
   */
  public final void releaseBitmap(Bitmap b) {
    ContentBitmapCache$CacheEntry entry;
    if (entryPool.isEmpty()) {
      // A new entry is allocated only when the pool is empty.
      entry = new ContentBitmapCache$CacheEntry((byte) 0);
    } else {
      entry = entryPool.remove(entryPool.size() - 1);
    }
    entry.setBitmap(b);
    entry.markReleased();

    // Entries are appended with no duplicate check, so each obtained bitmap must be released once.
    availableEntries.add(entry);
  }

  /**
   * Clears the oldest bitmaps from this cache until the total bytes of the cached bitmaps are
   * within budget.
   */
  private void evictToBudget(long bytesBudget) {
    // The loop stops when no released entries remain, even if the total is still over budget.
    while (totalBytes > bytesBudget && !availableEntries.isEmpty()) {
      // Figure out the oldest available entry.
      int i = 0;
      long oldestIdx = -1;
      long oldestAtBefore = -1;
      while (i < availableEntries.size()) {
        long atBefore = availableEntries.get(i).getAge();
        // This picks the largest getAge value. On a tie, the earlier index is kept.
        if (oldestAtBefore == -1 || atBefore > oldestAtBefore) {
          oldestIdx = i;
          oldestAtBefore = atBefore;
        }
        i++;
      }

      // Remove the oldest available bitmap.
      ContentBitmapCache$CacheEntry entry = availableEntries.remove((int)oldestIdx);

      // The byte count is taken before recycle, while the bitmap is still valid. The entry is
      // dropped rather than pooled.
      totalBytes -= entry.getByteCount();

      // Release the bitmap to the OS.
      Bitmap b = entry.getBitmap();
      b.recycle();
      entry.setBitmap(null);
    }
  }

  private Bitmap allocateBitmap(int width, int height) {
    // ARGB_8888 stores four bytes per pixel.
    Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    final int bytes = ContentBitmapCache$CacheEntry.byteCountOf(b);
    totalBytes += bytes;
    return b;
  }

  private int alignSize(int dim) {
    // For example, 100 gives ceil(3.125) * 32 = 128, and 96 stays 96.
    return (int) Math.round(Math.ceil((float)dim / sizeAlignment) * sizeAlignment);
  }

  /**
   * A best-fit heuristic is used to select a bitmap entry for use: among the entries that fit the
   * desired size, the one with the lowest fit score is taken.
   */
  private ContentBitmapCache$CacheEntry takeMatchingEntry(int desiredWidth, int desiredHeight) {
    int bestFitScore = -1;
    int bestFitIdx = -1;
    int i = 0;
    while (i < availableEntries.size()) {
      if (!availableEntries.get(i).fits(desiredWidth, desiredHeight)) {
        i++;
        continue;
      }

      // A lower score wins, and on a tie the earliest fitting entry is kept.
      if (bestFitScore == -1 ||
          availableEntries.get(i).getFitScore(desiredWidth, desiredHeight) < bestFitScore) {
        bestFitScore = availableEntries.get(i).getFitScore(desiredWidth, desiredHeight);
        bestFitIdx = i;
      }

      i++;
    }

    ContentBitmapCache$CacheEntry entry = null;
    if (bestFitIdx != -1) {
      entry = availableEntries.remove(bestFitIdx);

      // Clear the bitmap before using it.
      Canvas c = new Canvas(entry.getBitmap());
      // REPLACE discards any earlier clip. Only the requested area is cleared, so a larger reused
      // bitmap keeps old pixels outside it.
      c.clipRect(0.0F, 0.0F, desiredWidth, desiredHeight, Region.Op.REPLACE);
      // CLEAR sets every pixel in the clip to fully transparent.
      c.drawColor(0, PorterDuff.Mode.CLEAR);
    }

    return entry;
  }
}
