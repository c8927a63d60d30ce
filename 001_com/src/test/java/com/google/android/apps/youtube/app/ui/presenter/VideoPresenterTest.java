/*
 * Binds a video summary to a row through VideoPresenter, first for a live item and then for a
 * plain one on the same row, and reads the text and visibility of its views. The live item must
 * show its note as the live label and hide the stats and duration, and a click must pass the
 * item's image message to the navigation callback. Rebinding with the plain item checks that the
 * row is reused and that each view hidden or filled for the live item is set back.
 */
package com.google.android.apps.youtube.app.ui.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.youtube.app.uilib.PresenterContext;
import com.google.android.apps.youtube.common.async.Callback;
import com.google.android.apps.youtube.core.client.UriPingClient;
import com.google.android.apps.youtube.datalib.innertube.model.SummaryModel;
import com.google.android.youtube.R;
import com.google.messages.Flags2;
import com.google.messages.ItemDetail;
import com.google.messages.ItemList3;
import com.google.messages.RootMessage;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VideoPresenterTest {

  /**
   * Wraps one string as the name of a single Flags2 entry, which is the shape each text field of
   * ItemDetail takes in this test.
   */
  private static ItemList3 text(String value) {
    return new ItemList3().addItem(new Flags2().setName(value));
  }

  /**
   * Reads back the text a view of the row is showing.
   */
  private static String shown(View row, int id) {
    return ((TextView) row.findViewById(id)).getText().toString();
  }

  @Test
  public void showsTheSummaryAndNavigatesToItOnClick() {
    Context context = RuntimeEnvironment.getApplication();
    List<RootMessage> navigated = new ArrayList<>();
    UriPingClient images = new UriPingClient() {
      @Override public void pingComplete(Uri uri, Callback callback) {}
      @Override public void pingError(Uri uri, Callback callback) {}
      @Override public void pingImpression(Uri uri, Callback callback) {}
      @Override public void pingProgress(Uri uri, Callback callback) {}
      @Override public void pingStart(Uri uri, Callback callback) {}
    };
    VideoPresenter presenter = new VideoPresenter(context, images, navigated::add);
    RootMessage target = new RootMessage();
    // The header fills the title view, the note fills the live label, and the message set as the
    // image is what a click navigates to.
    ItemDetail live = new ItemDetail().setHeader(text("Launch")).setLink(text("Space channel"))
        .setFooter(text("12 views")).setTitle(text("1:00")).setNote(text("LIVE NOW"))
        .setImage(target).setVisible(true);

    View row = presenter.createView(new PresenterContext(), new SummaryModel(live, 1f));
    assertEquals("Launch", shown(row, R.id.title));
    assertEquals("LIVE NOW", shown(row, R.id.live_label));
    assertEquals(View.GONE, row.findViewById(R.id.stats).getVisibility());
    // While the item is live, the duration keeps its space in the layout: it is INVISIBLE rather
    // than GONE.
    assertEquals(View.INVISIBLE, row.findViewById(R.id.duration).getVisibility());

    row.performClick();
    assertEquals(1, navigated.size());
    // The same RootMessage instance reaches the callback, not a copy.
    assertSame(target, navigated.get(0));

    // This item has no note, image or visible flag, so the row must drop the live label, show the
    // footer as stats and show the title as the duration.
    ItemDetail plain = new ItemDetail().setHeader(text("Talk")).setLink(text("Channel"))
        .setFooter(text("3 views")).setTitle(text("4:20"));
    assertSame(row, presenter.createView(new PresenterContext(), new SummaryModel(plain, 1f)));
    assertEquals("3 views", shown(row, R.id.stats));
    assertEquals(View.VISIBLE, row.findViewById(R.id.stats).getVisibility());
    assertEquals(View.GONE, row.findViewById(R.id.live_label).getVisibility());
    assertEquals("4:20", shown(row, R.id.duration));
    assertEquals(View.VISIBLE, row.findViewById(R.id.duration).getVisibility());
  }
}
