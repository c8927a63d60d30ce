/*
 * Checks the reflex ViewPager's paging. It keeps the current page and one page on each side in
 * place, each page a width plus the margin from the next. It reports the selected page to its
 * listener, and it has the adapter destroy pages that fall out of range. The pager is measured and
 * laid out by hand at 300 by 400 with a 10-pixel margin. BagActivity also hosts the list in
 * AbstractListViewTest. The page helper finds a child by its text, or returns null.
 */
package com.facebook.reflex.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.common.propertybag.PropertyBag;
import com.facebook.katana.FbandroidApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = FbandroidApplication.class, qualifiers = "w320dp-h480dp-mdpi")
public class ViewPagerTest {
  /** An Activity as the app's are: a property bag for its context-scoped objects. */
  public static class BagActivity extends Activity implements PropertyBag {
    /**
     * Backing store for the PropertyBag calls; a missing key reads as null.
     */
    private final Map<Object, Object> properties = new HashMap<Object, Object>();

    @Override
    public Object getProperty(Object key) {
      return properties.get(key);
    }

    @Override
    public void setProperty(Object key, Object value) {
      properties.put(key, value);
    }
  }

  /** Four pages, each a TextView with its number. */
  static class PagesAdapter extends PagerAdapter {
    /**
     * Positions in the order destroyItem was called, for checking which pages were dropped.
     */
    final List<Integer> destroyed = new ArrayList<Integer>();

    @Override
    public int getCount() {
      return 4;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
      TextView page = new TextView(container.getContext());
      page.setText("page " + position);
      // The page is added to the container and also returned as its own key, which
      // isViewFromObject then compares by identity.
      container.addView(page);
      return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
      // Removing the view keeps the pager's children in step with the pages it holds.
      container.removeView((View) object);
      destroyed.add(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
      return view == object;
    }
  }

  private static View page(ViewPager pager, String text) {
    for (int i = 0; i < pager.getChildCount(); i++) {
      // Every child is cast to TextView, which holds only while all the pager's children are pages
      // from this adapter.
      if (((TextView) pager.getChildAt(i)).getText().toString().equals(text)) {
        return pager.getChildAt(i);
      }
    }
    return null;
  }

  @Test
  public void thePagerKeepsThePagesBesideTheCurrentOneSideBySide() {
    Activity activity = Robolectric.buildActivity(BagActivity.class).setup().get();
    ViewPager pager = new ViewPager(activity, null);
    final List<Integer> selected = new ArrayList<Integer>();
    pager.setOnPageChangeListener(new OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float offset, int offsetPixels) {
      }

      @Override
      public void onPageSelected(int position) {
        selected.add(position);
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }
    });
    // With a 10-pixel margin, page n starts at n × (300 + 10): page 1 at 310, page 2 at 620, page
    // 3 at 930.
    pager.setPageMargin(10);
    activity.setContentView(pager);
    PagesAdapter adapter = new PagesAdapter();
    pager.setAdapter(adapter);
    // Measuring and laying out directly fixes the pager at 300 by 400, whatever the screen size.
    pager.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
    pager.layout(0, 0, 300, 400);

    // The current page and one page on each side of it, a page and its margin apart.
    assertEquals(2, pager.getChildCount());
    assertEquals(0, page(pager, "page 0").getLeft());
    assertEquals(310, page(pager, "page 1").getLeft());
    assertEquals(300, page(pager, "page 1").getWidth());

    // Moving to page 2 keeps pages 1 to 3 and drops page 0, which now lies two pages away.
    pager.setCurrentItem(2);
    assertEquals(2, pager.getCurrentItem());
    assertEquals(2, (int) selected.get(selected.size() - 1));
    // There are three children now: pages 1, 2 and 3.
    assertEquals(3, pager.getChildCount());
    assertNull(page(pager, "page 0"));
    // Left positions stay in content coordinates, so page 2 is at 620 even though it is now the
    // current page.
    assertEquals(620, page(pager, "page 2").getLeft());
    assertEquals(930, page(pager, "page 3").getLeft());
    // Page 0 was the first page the adapter destroyed.
    assertEquals(0, (int) adapter.destroyed.get(0));
  }
}
