package com.facebook.bugreporter.activity.chooser;

import android.view.View;
import android.widget.AdapterView;

/**
 * A chosen category: logged, then its screen opens, or a bug report starts for one without a
 * screen; the chooser closes.
 */
class ChooserFragment$1 implements AdapterView.OnItemClickListener {
  private final ChooserFragment fragment;

  ChooserFragment$1(ChooserFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    ChooserOption option = (ChooserOption) ChooserFragment.access$1000(fragment).get(position);
    ChooserFragment.access$600(fragment).logChooserOptionSelected(option.title);
    if (option.intent != null) {
      ChooserFragment.access$900(fragment).startFacebookActivity(option.intent,
          fragment.getActivity());
    } else {
      ChooserFragment.access$700(fragment).launchBugReport(fragment.getActivity());
    }
    fragment.dismiss();
  }
}
