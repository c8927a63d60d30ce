/*
 * Drives a Spinner that lets the user pick a time filter, keeping the selected index in step with
 * the widget and reporting each change as an enum to an EnumSelectionListener. create builds one
 * Pair per TimeFilter constant, holding the constant first and its localized label second, in
 * ordinal order, so an index into entries equals that constant's ordinal. SpinnerLabelAdapter
 * shows the labels. onItemSelected, called by the spinner, updates the index and notifies the
 * listener.
 */
package com.google.android.apps.youtube.app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.util.Pair;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Spinner;

import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.core.async.GDataRequestFactory.LiveFeed;
import com.google.android.apps.youtube.core.async.GDataRequestFactory.StandardFeed;
import com.google.android.apps.youtube.core.async.GDataRequestFactory.TimeFilter;
import com.google.android.youtube.R;

import java.util.ArrayList;
import java.util.List;

public final class TimeFilterSpinner
    implements View.OnClickListener, AdapterView.OnItemSelectedListener {
  private static final StandardFeed[] standardFeeds =
      new StandardFeed[]{StandardFeed.TOP_RATED, StandardFeed.TOP_FAVORITES,
          StandardFeed.MOST_VIEWED, StandardFeed.MOST_DISCUSSED};
  private static final int[] standardFeedLabels = new int[]{
      R.string.top_rated, R.string.top_favorites, R.string.most_viewed,
      R.string.most_discussed};
  private static final LiveFeed[] liveFeeds = new LiveFeed[]{LiveFeed.FEATURED,
      LiveFeed.LIVE_NOW, LiveFeed.UPCOMING, LiveFeed.RECENTLY_BROADCASTED};
  private static final int[] liveFeedLabels = new int[]{R.string.featured,
      R.string.live_now,
      R.string.upcoming,
      R.string.recently_broadcasted};
  private Button button;
  private Dialog dialog;
  private final EnumSelectionListener listener;
  /**
   * Pairs of enum value and label; their order defines the indices that selectedIndex and the
   * spinner use.
   */
  private final List entries;
  protected final Activity activity;
  /**
   * Index into entries of the current choice; it starts in range and later takes whatever position
   * the spinner reports.
   */
  private int selectedIndex;
  private Spinner spinner;

  private TimeFilterSpinner(Activity activity, EnumSelectionListener listener, List entries,
      int initialSelectedIndex) {
    boolean validIndex;
    if (initialSelectedIndex >= 0 && initialSelectedIndex < entries.size()) {
      validIndex = true;
    } else {
      validIndex = false;
    }
    // An initial index outside entries, for example 4 when there are four entries, fails this
    // check before any field is set.
    Preconditions.checkArgument(validIndex);
    this.listener = Preconditions.checkNotNull(listener);
    this.entries = Preconditions.checkNotNull(entries);
    this.activity = activity;
    this.selectedIndex = initialSelectedIndex;
  }

  private TimeFilterSpinner(Activity activity, EnumSelectionListener listener, List entries,
      int initialSelectedIndex, Spinner spinner) {
    this(activity, listener, entries, initialSelectedIndex);
    this.spinner = Preconditions.checkNotNull(spinner);
    // Because selectedIndex already equals the initial position, any selection callback triggered
    // by setSelection is ignored by onItemSelected, so the listener is not notified at start-up.
    spinner.setAdapter(
        new SpinnerLabelAdapter(activity.getLayoutInflater(), entries));
    spinner.setOnItemSelectedListener(this);
    spinner.setSelection(initialSelectedIndex);
  }

  public final void onClick(View v) {
    this.dialog.show();
  }

  /**
   * Reads the enum half of the pair at the current index.
   */
  public final Enum getSelectedValue() {
    return (Enum) ((Pair) this.entries.get(this.selectedIndex)).first;
  }

  public final void onItemSelected(AdapterView parent, View view, int position, long id) {
    // Repeated reports of the same position are ignored, so the listener fires only on a real
    // change.
    if (position != this.selectedIndex) {
      this.selectedIndex = position;
      // When a button shows the choice, its text is updated; otherwise the spinner is moved only
      // if it is not already at that position, which keeps its own callback from looping back
      // here.
      if (this.button != null) {
        this.button.setText(
            (CharSequence) ((Pair) this.entries.get(position)).second);
      } else if (this.spinner != null && this.spinner.getSelectedItemPosition() != position) {
        this.spinner.setSelection(position);
      }
      this.listener.onSelected(
          (Enum) ((Pair) this.entries.get(position)).first);
    }
  }

  public final void onNothingSelected(AdapterView av) {
  }

  /**
   * Uses initialSelectedOption's ordinal as the index, which works because entries hold every
   * TimeFilter in values() order; for example, the third constant has ordinal 2 and selects
   * entries.get(2). A null option throws.
   */
  public static TimeFilterSpinner create(Activity activity,
      EnumSelectionListener listener, TimeFilter initialSelectedOption,
      Spinner spinner, int mode) {
    TimeFilter[] values = TimeFilter.values();
    List entries = new ArrayList(values.length);
    for (TimeFilter value : values) {
      entries.add(Pair.create(value, activity.getString(value.stringId)));
    }
    return new TimeFilterSpinner(activity, listener, entries,
        initialSelectedOption.ordinal(), spinner);
  }
}
