/*
 * Handles taps in the guide list. A toggle entry flips its selected state and the entries are
 * refreshed. Any other guide entry is selected through the fragment.
 */
package com.google.android.apps.youtube.app.fragments;

import android.view.View;
import android.widget.AdapterView;

import com.google.android.apps.youtube.datalib.innertube.model.guide.GuideEntry;
import com.google.android.apps.youtube.datalib.innertube.model.guide.ToggleGuideEntry;

final class GuideItemClickListener implements
    AdapterView.OnItemClickListener {
  final GuideFragment fragment;

  GuideItemClickListener(GuideFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onItemClick(AdapterView parent, View view, int position, long id) {
    Object object = fragment.adapter.getItem(position);
    if (object instanceof ToggleGuideEntry) {
      ToggleGuideEntry entry = (ToggleGuideEntry) object;
      // The toggle check comes first, so a toggle entry is never passed to selectEntry.
      entry.setSelected(!entry.isSelected());
      GuideFragment.refreshEntries(fragment);
    } else {
      // Items of any other type are ignored.
      if (object instanceof GuideEntry) {
        GuideFragment.selectEntry(fragment, (GuideEntry) object);
      }
    }
  }
}
