/*
 * Renders a view's background drawable into square bitmap tiles taken from the content bitmap
 * cache. Each draw call first hands the previous call's tiles back to the cache, then, if the view
 * has a background, cuts the view's size into tiles and paints one bitmap per tile; the tiles list
 * holds them until the next draw.
 */
package com.facebook.reflex.view.internal;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.facebook.reflex.core.ReflexComponentFactory;
import com.facebook.reflex.core.Widget;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a view's background into tiles for the widget that shows the view; each draw hands the
 * previous tiles back to the bitmap cache.
 */
public class WidgetBackgroundDelegate {
  private final Widget widget;
  private final View view;
  private final ContentBitmapCache contentBitmapCache;
  private final TilingUtil tilingUtil;
  private final ReflexComponentFactory componentFactory;
  private final List<Bitmap> tiles = new ArrayList<Bitmap>();

  public WidgetBackgroundDelegate(Widget widget, View view, ContentBitmapCache contentBitmapCache,
      TilingUtil tilingUtil, ReflexComponentFactory componentFactory) {
    this.widget = widget;
    this.view = view;
    this.contentBitmapCache = contentBitmapCache;
    this.tilingUtil = tilingUtil;
    this.componentFactory = componentFactory;
  }

  public void draw() {
    for (Bitmap tile : tiles) {
      contentBitmapCache.releaseBitmap(tile);
    }
    tiles.clear();
    Drawable background = view.getBackground();
    // With no background the old tiles are still released and the list stays empty.
    if (background == null) {
      return;
    }
    background.setBounds(0, 0, view.getWidth(), view.getHeight());
    // A 300x100 view gives two tiles, (0,0,256,100) and (256,0,300,100), so bitmaps of 256x100 and
    // 44x100 are requested.
    for (Rect area : tilingUtil.getTiles(view.getWidth(), view.getHeight())) {
      Bitmap tile = contentBitmapCache.obtainBitmap(area.width(), area.height());
      Canvas canvas = new Canvas(tile);
      // Shifting by the tile's corner puts its slice at the bitmap origin: the second tile draws
      // background x 256 to 299 into bitmap x 0 to 43.
      canvas.translate(-area.left, -area.top);
      background.draw(canvas);
      tiles.add(tile);
    }
  }
}
