/*
 * Builds a section from a Group message. It takes the title, takes the version field as the count,
 * and creates a GuideEntry for each item that has a payload, keeping their order.
 */
package com.google.android.apps.youtube.datalib.innertube.model.guide;

import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.messages.DetailedRecord2;
import com.google.messages.Group;
import com.google.messages.Item;

import java.util.ArrayList;
import java.util.List;

/** A guide section of {@link GuideEntry} items that also carries a count. */
public class CountedGuideSection extends GuideSection {

  private int count;

  public CountedGuideSection(Group guideSectionRenderer) {
    // The base constructor creates an empty list, which is replaced once the entries are built.
    super();
    Preconditions.checkNotNull(guideSectionRenderer);
    title = guideSectionRenderer.getTitle();
    // The count is stored here, but this class offers no getter for it.
    count = guideSectionRenderer.getVersion();
    List items = guideSectionRenderer.getItems();
    Preconditions.checkNotNull(items);
    List guideEntries = new ArrayList();
    for (Item item : (List<Item>) items) {
      // Items without a payload are skipped, so the section can hold fewer entries than the
      // message has items.
      if (item.hasPayload()) {
        DetailedRecord2 guideEntryRenderer = item.getPayload();
        guideEntries.add(new GuideEntry(guideEntryRenderer));
      }
    }
    this.items = guideEntries;
  }

}
