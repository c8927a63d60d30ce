/*
 * Checks the reflex AbstractListView in two ways. It lays out only the adapter rows that meet its
 * viewport, each under the one before, and takes out rows scrolled above it. It also reports the
 * visible rows to scroll listeners with a header counted once. Both tests host the list in
 * ViewPagerTest's property-bag activity on a 320 by 480 dp mdpi screen. They fill it from a
 * twenty-row adapter of 50-pixel rows and let layout run by idling the main looper.
 */
package com.facebook.reflex.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.facebook.katana.FbandroidApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = FbandroidApplication.class, qualifiers = "w320dp-h480dp-mdpi")
public class AbstractListViewTest {
  /** A reflex list as the app's lists extend it. */
  public static class RowsListView extends AbstractListView {
    public RowsListView(Context context) {
      // The attribute set is null, since the list is built in code only.
      super(context, null);
    }
  }

  /** Twenty rows of 50 pixels, each with its number. */
  static class RowsAdapter extends BaseAdapter {
    @Override
    public int getCount() {
      return 20;
    }

    @Override
    public Object getItem(int position) {
      return position;
    }

    @Override
    public long getItemId(int position) {
      return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      // A row handed back by the list for reuse is reset in full, both height and text, so no
      // earlier row's content leaks through.
      TextView row = convertView != null
          ? (TextView) convertView : new TextView(parent.getContext());
      row.setHeight(50);
      row.setText("row " + position);
      return row;
    }
  }

  private static void layout() {
    // Runs everything queued on the main looper, layout included, so the list's children exist
    // before the checks.
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void theListLaysOutTheRowsInItsViewportOneUnderTheOther() {
    ViewPagerTest.BagActivity activity =
        Robolectric.buildActivity(ViewPagerTest.BagActivity.class).setup().get();
    RowsListView list = new RowsListView(activity);
    activity.setContentView(list);
    list.setAdapter(new RowsAdapter());
    layout();

    // The rows meeting the viewport: as many 50-pixel rows as it takes to fill the list's height.
    int shown = (list.getHeight() + 49) / 50;
    // For example, a list height of 430 pixels gives (430 + 49) / 50 = 9 rows, the last one cut
    // off by the bottom edge.
    assertEquals(shown, list.getChildCount());
    assertEquals(0, list.getFirstVisiblePosition());
    assertEquals(shown - 1, list.getLastVisiblePosition());
    assertEquals("row 2", ((TextView) list.getChildView(2)).getText().toString());
    // A row may sit directly in the list or inside a wrapper view, so the top is taken from
    // whichever one is the list's child. Row 2 starts at 2 × 50 = 100.
    assertEquals(100, list.getChildView(2).getParent() == list
        ? list.getChildView(2).getTop() : ((View) list.getChildView(2).getParent()).getTop());

    // Selecting row 10 scrolls the list so that this row comes first.
    list.setSelection(10);
    layout();
    assertEquals(10, list.getFirstVisiblePosition());
    assertNull("rows above the viewport are taken out", list.getChildView(2));
    // Row 10's top is 10 × 50 = 500 in content coordinates, and the list has scrolled by the same
    // 500, so the row sits at the top of the viewport.
    assertEquals(500, ((View) list.getChildView(10).getParent()).getTop());
    assertEquals(500, list.getScrollY());
  }

  @Test
  public void scrollListenersCountHeaderRowsOnce() {
    ViewPagerTest.BagActivity activity =
        Robolectric.buildActivity(ViewPagerTest.BagActivity.class).setup().get();
    RowsListView list = new RowsListView(activity);
    activity.setContentView(list);
    // A header that cannot be selected, placed before the adapter rows.
    list.addHeaderView(new TextView(activity), null, false);
    // A one-element array lets the anonymous listener store the count from the last onScroll.
    final int[] visibleCount = new int[1];
    list.setOnScrollListener(new AbsListView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(AbsListView view, int scrollState) {
      }

      @Override
      public void onScroll(AbsListView view, int first, int visible, int total) {
        visibleCount[0] = visible;
      }
    });
    list.setAdapter(new RowsAdapter());
    layout();

    // The reported count must equal the positions from first to last visible, inclusive. Counting
    // the header twice would make it one larger.
    assertEquals(list.getLastVisiblePosition() - list.getFirstVisiblePosition() + 1,
        visibleCount[0]);
  }
}
