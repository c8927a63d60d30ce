package com.facebook.reflex.view.internal;

import android.graphics.Rect;

import com.facebook.inject.InjectorLike;

import java.util.ArrayList;
import java.util.List;

/**
 * Cuts a view's content into square tiles, the pieces the compositor draws a view with.
 */
public class TilingUtil {
  public static final int TILE_SIZE = 256;
  private static final TilingUtil INSTANCE = new TilingUtil();

  public static TilingUtil getInstance(InjectorLike injector) {
    return INSTANCE;
  }

  /** The tiles covering an area of the given size, row by row. */
  public List<Rect> getTiles(int width, int height) {
    List<Rect> tiles = new ArrayList<Rect>();
    for (int top = 0; top < height; top += TILE_SIZE) {
      for (int left = 0; left < width; left += TILE_SIZE) {
        tiles.add(new Rect(left, top, Math.min(left + TILE_SIZE, width),
            Math.min(top + TILE_SIZE, height)));
      }
    }
    return tiles;
  }
}
