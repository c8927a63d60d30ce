/*
 * Base guide section holding a title and a list of entries. The public constructor fills both from
 * a Section2 through GuideEntries. The package-private constructor starts with an empty list for
 * subclasses that fill their own.
 */
package com.google.android.apps.youtube.datalib.innertube.model.guide;

import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.messages.Section2;

import java.util.ArrayList;
import java.util.List;

public class GuideSection {

  protected String title;
  protected List items;

  GuideSection() {
    items = new ArrayList();
  }

  public GuideSection(Section2 guideSectionRenderer) {
    Preconditions.checkNotNull(guideSectionRenderer);
    title = guideSectionRenderer.getLabel();
    items = GuideEntries.parseEntries(guideSectionRenderer.getFragments());
  }

  public final String getTitle() {
    return title;
  }

  public final List getItems() {
    return items;
  }
}
