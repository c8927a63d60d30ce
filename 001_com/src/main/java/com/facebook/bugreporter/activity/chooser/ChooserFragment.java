/*
 * Shows a dialog that lists bug-report options in a ListView. newInstance puts the options in the
 * argument bundle under "CHOOSER_OPTIONS". onCreate reads them back and pulls the bug reporter,
 * context helper and analytics logger from the injector. The view method hands this fragment to an
 * adapter and a click listener, which can reach those fields through the static accessors. Create
 * instances through newInstance so the arguments exist before onCreate runs.
 */
package com.facebook.bugreporter.activity.chooser;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.facebook.R;
import com.facebook.bugreporter.BugReporter;
import com.facebook.bugreporter.analytics.BugReporterAnalyticsLogger;
import com.facebook.content.SecureContextHelper;
import com.facebook.fbui.widget.dialog.FBUiAlertDialogFragment;
import com.facebook.inject.FbInjector;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

public class ChooserFragment extends FBUiAlertDialogFragment {
  private BugReporter bugReporter;
  private BugReporterAnalyticsLogger analyticsLogger;
  private ImmutableList<ChooserOption> options;
  private SecureContextHelper secureContextHelper;

  /**
   * Static accessors give package code read access to the private fields; they return null until
   * onCreate has run.
   */
  static BugReporterAnalyticsLogger access$600(ChooserFragment fragment) {
    return fragment.analyticsLogger;
  }

  static BugReporter access$700(ChooserFragment fragment) {
    return fragment.bugReporter;
  }

  static SecureContextHelper access$900(ChooserFragment fragment) {
    return fragment.secureContextHelper;
  }

  static ImmutableList access$1000(ChooserFragment fragment) {
    return fragment.options;
  }

  public static ChooserFragment newInstance(ImmutableList<ChooserOption> options) {
    Preconditions.checkNotNull(options);
    Bundle bundle = new Bundle();
    // The bundle only holds an ArrayList of Parcelables, so the immutable list is copied into one;
    // onCreate turns it back into an immutable list.
    bundle.putParcelableArrayList("CHOOSER_OPTIONS", Lists.newArrayList((Iterable) options));

    ChooserFragment fragment = new ChooserFragment();
    fragment.setArguments(bundle);
    fragment.al().a(R.string.bug_report_button_title);
    return fragment;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    options = ImmutableList.copyOf(getArguments().getParcelableArrayList("CHOOSER_OPTIONS"));

    FbInjector injector = FbInjector.getInjector(getContext());
    bugReporter = BugReporter.getInstance(injector);
    secureContextHelper = injector.getInstance(SecureContextHelper.class);
    analyticsLogger = BugReporterAnalyticsLogger.getInstance(injector);
  }

  @Override
  public final View a(LayoutInflater inflater, ViewGroup container) {
    ListView listView = (ListView) inflater.inflate(R.layout.chooser_fragment, container, false);
    listView.setAdapter(new ChooserFragment$ChooserAdapter(this, inflater, (byte) 0));
    listView.setOnItemClickListener(new ChooserFragment$1(this));
    getDialog().setTitle(R.string.bug_report_button_title);
    return listView;
  }
}
