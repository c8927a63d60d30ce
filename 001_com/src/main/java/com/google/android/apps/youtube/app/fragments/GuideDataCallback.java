/*
 * Rebuilds the guide fragment's entry list from a guide service response. On success it clears the
 * error message, the adapter items and the entries, then flattens the sections into one list. It
 * then refreshes the entries and signals that the guide has loaded. On failure it shows the error
 * helper's message.
 */
package com.google.android.apps.youtube.app.fragments;

import com.android.volley.VolleyError;
import com.google.android.apps.youtube.datalib.callback.WatchNextCallback;
import com.google.android.apps.youtube.datalib.innertube.model.GuideServiceResponse;
import com.google.android.apps.youtube.datalib.innertube.model.guide.GuideEntry;
import com.google.android.apps.youtube.datalib.innertube.model.guide.GuideResponse;
import com.google.android.apps.youtube.datalib.innertube.model.guide.GuideSection;
import com.google.android.apps.youtube.datalib.innertube.model.guide.ToggleGuideEntry;

import java.util.List;

final class GuideDataCallback implements WatchNextCallback {
  final GuideFragment fragment;

  public GuideDataCallback(GuideFragment guideFragment) {
    this.fragment = guideFragment;
  }

  @Override
  public final void onResponse(Object object) {
    GuideResponse guideResponse = ((GuideServiceResponse) object).getGuide();
    GuideFragment.setErrorMessage(fragment, null);
    fragment.adapter.clearItems();
    fragment.entries.clear();
    for (GuideSection guideSection : (List<GuideSection>) guideResponse.getItems()) {
      // Only sections with a non-empty title add themselves as a row; untitled sections add just
      // their entries.
      if (!guideSection.getTitle().equals("")) {
        fragment.entries.add(guideSection);
      }
      for (GuideEntry entry : (List<GuideEntry>) guideSection.getItems()) {
        if (entry instanceof ToggleGuideEntry) {
          // A toggle entry's sub-entries are added before the toggle itself, so a toggle with
          // sub-entries A and B gives A, B, then the toggle.
          for (GuideEntry subEntry : (List<GuideEntry>) ((ToggleGuideEntry) entry).getSubEntries()) {
            fragment.entries.add(subEntry);
          }
        }
        fragment.entries.add(entry);
      }
    }
    GuideFragment.refreshEntries(fragment);
    GuideFragment.onGuideLoaded(fragment);
  }

  @Override
  public final void onErrorResponse(VolleyError volleyError) {
    GuideFragment.showError(this.fragment, this.fragment.errorHelper.getErrorMessage(volleyError), true);
  }
}
