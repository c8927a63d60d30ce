/*
 * Builds a guide section from a SectionContainer. It keeps both a plain title and a header
 * converted through ElementFactory.toSpanned, plus a GuideEntry for each item that carries a
 * payload, in order.
 */
package com.google.android.apps.youtube.datalib.innertube.model.guide;

import android.text.Spanned;

import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.datalib.innertube.util.ElementFactory;
import com.google.messages.DetailedRecord2;
import com.google.messages.PayloadItem;
import com.google.messages.SectionContainer;

import java.util.ArrayList;
import java.util.List;

public class TitledGuideSection extends GuideSection {

  private Spanned formattedTitle;

  public TitledGuideSection(SectionContainer guideSectionOuterRenderer) {
    super();
    Preconditions.checkNotNull(guideSectionOuterRenderer);
    title = guideSectionOuterRenderer.getTitle();
    // This class offers no getter for the formatted title, and the inherited getTitle returns the
    // plain title.
    formattedTitle = ElementFactory.toSpanned(guideSectionOuterRenderer.getHeader());
    List outerRenderers = guideSectionOuterRenderer.getItems();
    Preconditions.checkNotNull(outerRenderers);
    List items = new ArrayList();
    for (PayloadItem outerRenderer : (List<PayloadItem>) outerRenderers) {
      // Items without a payload are skipped, so the entry count can be lower than the item count.
      if (outerRenderer.hasPayload()) {
        DetailedRecord2 innerRenderer = outerRenderer.getPayload();
        items.add(new GuideEntry(innerRenderer));
      }
    }
    this.items = items;
  }

}
