/*
 * A guide entry that switches between two titles according to a selected flag that callers set.
 * The two titles are the names in the head and tail payloads of a ChainedEntries message. Its
 * sub-entries are built with this toggle as their parent, so their isParentSelected follows
 * setSelected. It uses the base no-argument constructor, so renderer and url stay null, and the
 * endpoint is set to null here.
 */
package com.google.android.apps.youtube.datalib.innertube.model.guide;

import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.messages.ChainedEntries;
import com.google.messages.DetailedRecord2;
import com.google.messages.PayloadHolder;

import java.util.ArrayList;
import java.util.List;

public class ToggleGuideEntry extends GuideEntry implements Selectable {

  private final String defaultTitle;
  private final String selectedTitle;
  private final List subEntries;
  private boolean selected;

  public ToggleGuideEntry(ChainedEntries guideSubscriptionRenderer) {
    Preconditions.checkNotNull(guideSubscriptionRenderer);
    DetailedRecord2 defaultRenderer =
    	Preconditions.checkNotNull(guideSubscriptionRenderer.getHead()).getPayload();
    DetailedRecord2 selectedRenderer =
    	Preconditions.checkNotNull(guideSubscriptionRenderer.getTail()).getPayload();
    endpoint = null;
    defaultTitle = defaultRenderer.getName();
    selectedTitle = selectedRenderer.getName();

    List innerRenderers = guideSubscriptionRenderer.getItems();
    Preconditions.checkNotNull(innerRenderers);
    List subEntries = new ArrayList();
    for (PayloadHolder outerRenderer : (List<PayloadHolder>) innerRenderers) {
      if (outerRenderer.hasPayload()) {
        DetailedRecord2 innerRenderer = outerRenderer.getPayload();
        // The parent reference is only stored during construction. isSelected is read later, once
        // the toggle is fully built.
        subEntries.add(new GuideEntry(innerRenderer, this));
      }
    }
    this.subEntries = subEntries;
  }

  public final List getSubEntries() {
    return subEntries;
  }

  @Override
  public final String getTitle() {
    // The selected flag starts false, so the head's name is shown until setSelected(true) is
    // called.
    return selected ? selectedTitle : defaultTitle;
  }

  public final void setSelected(boolean selected) {
    this.selected = selected;
  }

  @Override
  public final boolean isSelected() {
    return selected;
  }
}
