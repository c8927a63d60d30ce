/*
 * Checks that ChooserFragment, shown as a dialog, lists each ChooserOption's title in a ListView
 * and that clicking an option starts its intent. An option whose intent is null leads instead to a
 * started intent with ACTION_CHOOSER. Idling the main looper after each show lets the fragment
 * transaction run and the dialog build its view.
 */
package com.facebook.bugreporter.activity.chooser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.katana.FbandroidApplication;
import com.google.common.collect.ImmutableList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = FbandroidApplication.class)
public class ChooserFragmentTest {
  @Test
  public void chooserListsItsCategoriesAndOpensTheChosenOnesScreen() {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    Intent feedback = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://feedback"));
    ChooserFragment chooser = ChooserFragment.newInstance(ImmutableList.of(
        new ChooserOption("Send feedback", feedback), new ChooserOption("Report a bug", null)));
    chooser.show(activity.getSupportFragmentManager(), "chooser");
    ShadowLooper.idleMainLooper();

    ListView list = (ListView) chooser.getView();
    // The list's root is the dialog window's decor view, so the list is the dialog's content.
    assertSame(chooser.getDialog().getWindow().getDecorView(), list.getRootView());
    assertEquals(2, list.getAdapter().getCount());
    ShadowLooper.idleMainLooper();
    // A null convert view makes the adapter build a new TextView for each row.
    assertEquals("Send feedback", ((TextView) list.getAdapter().getView(0, null, list)).getText());
    assertEquals("Report a bug", ((TextView) list.getAdapter().getView(1, null, list)).getText());

    list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
    // getNextStartedActivity returns the oldest recorded intent and drops it, so the later call
    // sees only the next one.
    Intent opened = shadowOf(activity).getNextStartedActivity();
    assertEquals(Uri.parse("fb://feedback"), opened.getData());

    ChooserFragment again = ChooserFragment.newInstance(ImmutableList.of(
        new ChooserOption("Report a bug", null)));
    // A new tag lets this second chooser be shown while the first is still added.
    again.show(activity.getSupportFragmentManager(), "chooser2");
    ShadowLooper.idleMainLooper();
    ListView bugList = (ListView) again.getView();
    bugList.performItemClick(bugList.getAdapter().getView(0, null, bugList), 0, 0);
    Intent report = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, report.getAction());
  }
}
