/*
 * Turns a guide response's wrapper messages into section objects in input order, choosing the
 * section kind by which inner message is set. A wrapper with detail gives a CountedGuideSection,
 * one with subject gives a TitledGuideSection, and one with section gives a plain GuideSection.
 * The checks run in that order, so a wrapper with several inner messages set yields only the first
 * match.
 */
package com.google.android.apps.youtube.datalib.innertube.model.guide;

import com.google.android.apps.youtube.common.L;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.messages.Container2;
import com.google.messages.Group;
import com.google.messages.Section2;
import com.google.messages.SectionContainer;

import java.util.ArrayList;
import java.util.List;

public final class GuideSectionParser {

  public static List parseSections(List guideSectionWrapperRenderers) {
    Preconditions.checkNotNull(guideSectionWrapperRenderers);
    List guideSections = new ArrayList();
    for (Container2 guideSectionWrapperRenderer : (List<Container2>) guideSectionWrapperRenderers) {
      if (guideSectionWrapperRenderer.hasDetail()) {
        Group guideSectionInnerRenderer =
            guideSectionWrapperRenderer.getDetail();
        guideSections.add(new CountedGuideSection(guideSectionInnerRenderer));
      } else if (guideSectionWrapperRenderer.hasSubject()) {
        SectionContainer guideSectionInnerRenderer =
            guideSectionWrapperRenderer.getSubject();
        guideSections.add(new TitledGuideSection(guideSectionInnerRenderer));
      } else if (guideSectionWrapperRenderer.hasSection()) {
        Section2 guideSectionInnerRenderer =
            guideSectionWrapperRenderer.getSection();
        guideSections.add(new GuideSection(guideSectionInnerRenderer));
      } else {
        // An unrecognized wrapper is logged and skipped instead of stopping the parse, so the
        // result can hold fewer sections than there were wrappers.
        L.e("Unsupported Guide renderer found: " + guideSectionWrapperRenderer);
      }
    }
    return guideSections;
  }

}
