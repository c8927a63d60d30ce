/*
 * Converts a list of guide item messages into guide entries, keeping input order. An item with a
 * rating becomes a ToggleGuideEntry. Otherwise, an item with a payload becomes a plain GuideEntry.
 * Items with neither are dropped without notice, and when both are set, the rating wins.
 */
package com.google.android.apps.youtube.datalib.innertube.model.guide;

import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.messages.ChainedEntries;
import com.google.messages.Detail2;
import com.google.messages.DetailedRecord2;

import java.util.ArrayList;
import java.util.List;

public final class GuideEntries {

  public static List parseEntries(List guideItemRenderers) {
    Preconditions.checkNotNull(guideItemRenderers);
    List guideEntries = new ArrayList();
    for (Detail2 guideItemRenderer : (List<Detail2>) guideItemRenderers) {
      if (guideItemRenderer.hasRating()) {
        ChainedEntries toggleGuideEntryRenderer = guideItemRenderer.getRating();
        guideEntries.add(new ToggleGuideEntry(toggleGuideEntryRenderer));
      } else if (guideItemRenderer.hasPayload()) {
        DetailedRecord2 guideEntryRenderer = guideItemRenderer.getPayload();
        guideEntries.add(new GuideEntry(guideEntryRenderer));
      }
    }
    return guideEntries;
  }
}
