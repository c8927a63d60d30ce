/*
 * Registers a presenter factory for ViewHolder items, adds two items, and checks the view the
 * adapter returns for the second one along with the tags it puts on that view. It then removes one
 * item by predicate and checks that an item whose class has no registered factory is refused
 * without changing the count.
 */
package com.google.android.apps.youtube.app.ui.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.apps.youtube.app.uilib.PresenterContext;
import com.google.android.youtube.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PresenterAdapterTest {

  @Test
  public void presentsRegisteredItemsWithTheirPlaceInTheList() {
    Context context = RuntimeEnvironment.getApplication();
    PresenterAdapter adapter = new PresenterAdapter();
    adapter.registerFactory(ViewHolder.class, new WrapperPresenterFactory());
    TextView first = new TextView(context);
    TextView second = new TextView(context);
    adapter.addItems(Arrays.asList(new ViewHolder(first), new ViewHolder(second)));
    ListView parent = new ListView(context);

    // This asks for position 1 of two items with no view to recycle; the view returned is the
    // wrapped TextView itself, not a copy.
    View view = adapter.getView(1, null, parent);
    assertSame(second, view);
    // The adapter stores the item's place in the list under this tag: index 1 of 2 is last and not
    // first.
    PresenterContext place = (PresenterContext) view.getTag(R.id.presenter_context);
    assertTrue(place.isLast());
    assertFalse(place.isFirst());
    assertTrue(view.getTag(R.id.presenter) instanceof WrapperPresenter);

    adapter.removeItemsIf(item -> ((ViewHolder) item).view == first);
    assertEquals(1, adapter.getCount());
    try {
      adapter.addItem("no presenter for this type");
      fail();
    } catch (IllegalArgumentException expected) {
      // The failed add leaves the single remaining item in place.
      assertEquals(1, adapter.getCount());
    }
  }
}
