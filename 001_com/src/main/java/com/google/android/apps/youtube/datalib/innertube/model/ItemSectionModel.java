/*
 * Wraps a section message. On first request it turns the records into a list of item models and
 * the references into one PrimaryPayload, then caches both for later calls.
 */
package com.google.android.apps.youtube.datalib.innertube.model;

import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.messages.MessageEnvelope;
import com.google.messages.PrimaryPayload;
import com.google.messages.Record6;
import com.google.messages.Reference;

import java.util.ArrayList;
import java.util.List;

public final class ItemSectionModel {

  private final MessageEnvelope renderer;
  private List items;
  private PrimaryPayload itemGroup;

  public ItemSectionModel(MessageEnvelope renderer) {
    this.renderer = Preconditions.checkNotNull(renderer);
  }

  /**
   * The copy shares the source's renderer but not its cached values, which are rebuilt on first
   * use.
   */
  public ItemSectionModel(ItemSectionModel section) {
    this(section.renderer);
  }

  public List getItems() {
    if (items == null) {
      items = new ArrayList(renderer.getRecordCount());
      for (Record6 record : (List<Record6>) renderer.getRecords()) {
        // Each record adds at most one item, tested in the order first, third, fifth. A record
        // with none of these is dropped, so the list can be shorter than the record count. The
        // fifth kind is added unwrapped, so the list mixes types.
        if (record.hasFirst()) {
          items.add(new PrimaryItemModel(record.getFirst()));
        } else if (record.hasThird()) {
          items.add(new SecondaryItemModel(record.getThird()));
        } else if (record.hasFifth()) {
          items.add(record.getFifth());
        }
      }
    }

    return items;
  }

  public PrimaryPayload getItemGroup() {
    if (itemGroup == null) {
      itemGroup = new PrimaryPayload();
      // All references write into the same payload, so when several carry a ref, the last one
      // wins.
      for (Reference reference : (List<Reference>) renderer.getTargets()) {
        if (reference.hasRef()) {
          itemGroup.setTwo(reference.getRef());
        } else if (reference.hasThird()) {
          itemGroup.setFive(reference.getThird());
        }
      }
    }
    return itemGroup;
  }
}
