package com.google.android.apps.youtube.datalib.innertube.util;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;

import com.google.android.apps.youtube.datalib.innertube.model.NavigationEndpoint;
import com.google.android.apps.youtube.datalib.innertube.model.Thumbnail;
import com.google.messages.Flags2;
import com.google.messages.ItemList3;

import java.text.NumberFormat;

/**
 * Turns the formatted text of InnerTube messages (a list of runs, each a string with bold and
 * italic flags) into styled text and back, and picks thumbnails.
 */
public final class ElementFactory {

  private ElementFactory() {
  }

  public static Spanned toSpanned(ItemList3 text) {
    if (text == null) {
      return null;
    }
    SpannableStringBuilder builder = new SpannableStringBuilder();
    for (Object item : text.getItems()) {
      Flags2 run = (Flags2) item;
      int start = builder.length();
      builder.append(run.getName());
      if (run.getFlagA()) {
        builder.setSpan(new StyleSpan(Typeface.BOLD), start, builder.length(),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      }
      if (run.getFlagB()) {
        builder.setSpan(new StyleSpan(Typeface.ITALIC), start, builder.length(),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      }
    }
    return builder;
  }

  public static Flags2 newTextRun() {
    return new Flags2();
  }

  /** The number as text of one run, grouped as the default locale writes it. */
  public static ItemList3 newNumberText(long number) {
    return new ItemList3().addItem(newTextRun().setName(NumberFormat.getInstance().format(number)));
  }

  /**
   * The smallest image that covers width x height; when none does, the largest one. Null when
   * the set has no images.
   */
  public static Thumbnail bestThumbnail(NavigationEndpoint endpoint, int width, int height) {
    Thumbnail best = null;
    for (Thumbnail image : endpoint.getImages()) {
      boolean covers = image.width >= width && image.height >= height;
      if (best == null) {
        best = image;
      } else {
        boolean bestCovers = best.width >= width && best.height >= height;
        long area = (long) image.width * image.height;
        long bestArea = (long) best.width * best.height;
        if (covers ? (!bestCovers || area < bestArea) : (!bestCovers && area > bestArea)) {
          best = image;
        }
      }
    }
    return best;
  }
}
