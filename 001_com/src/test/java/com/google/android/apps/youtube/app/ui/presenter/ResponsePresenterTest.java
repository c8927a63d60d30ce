/*
 * Encodes a message by hand in protobuf wire format, merges it into a Response, and checks the
 * card that the presenter factory builds from it. The two helpers nest length-delimited fields, so
 * each call to message becomes the bytes of one field in the call that encloses it. Clicking an
 * item in the link row must pass one message to the navigation callback, and the expand button
 * must toggle the details section. The last call checks that binding again returns the same card
 * view.
 */
package com.google.android.apps.youtube.app.ui.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.youtube.app.uilib.PresenterContext;
import com.google.android.apps.youtube.common.async.Callback;
import com.google.android.apps.youtube.core.client.UriPingClient;
import com.google.android.youtube.R;
import com.google.messages.Response;
import com.google.messages.RootMessage;
import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResponsePresenterTest {

  /** A message of length-delimited fields (field number, then its bytes), in order. */
  private static byte[] message(Object... fields) throws Exception {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    // Arguments are read two at a time as a field number and its bytes; an odd count or a wrong
    // type fails with an array index or cast exception.
    for (int i = 0; i < fields.length; i += 2) {
      out.writeByteArray((Integer) fields[i], (byte[]) fields[i + 1]);
    }
    // CodedOutputStream buffers its output, so without flush the byte array could come back short.
    out.flush();
    return bytes.toByteArray();
  }

  /**
   * Wraps the UTF-8 bytes as field 1 of a message that is itself field 1 of the returned message,
   * so text("Sunny") nests the string two levels deep.
   */
  private static byte[] text(String value) throws Exception {
    return message(1, message(1, value.getBytes("UTF-8")));
  }

  @Test
  public void showsTheCardAndExpandsItsRowOfLinks() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    UriPingClient images = new UriPingClient() {
      @Override public void pingComplete(Uri uri, Callback callback) {}
      @Override public void pingError(Uri uri, Callback callback) {}
      @Override public void pingImpression(Uri uri, Callback callback) {}
      @Override public void pingProgress(Uri uri, Callback callback) {}
      @Override public void pingStart(Uri uri, Callback callback) {}
    };
    List<RootMessage> navigated = new ArrayList<>();
    Response response = new Response();
    // header (1), meta (6: head, one item with title and endpoint), trailer (9); not done, so the
    // card starts expanded.
    response.mergeFrom(message(1, text("Weather"), 6,
        message(1, text("More"), 2, message(1, text("Radar"), 3, new byte[0])),
        9, text("Sunny")));

    // The list passed as the callback collects each message the card navigates to.
    Presenter presenter =
        new ResponsePresenterFactory(context, images, navigated::add).createPresenter();
    View card = presenter.createView(new PresenterContext(), response);
    assertEquals("Weather", ((TextView) card.findViewById(R.id.header_title)).getText().toString());
    assertEquals("Sunny", ((TextView) card.findViewById(R.id.header_subtitle)).getText().toString());
    View details = card.findViewById(R.id.response_details);
    assertEquals(View.VISIBLE, details.getVisibility());

    // The row of links is the third child of the details view, so this lookup depends on the order
    // of children in the card's layout.
    ViewGroup row = (ViewGroup) ((ViewGroup) details).getChildAt(2);
    assertEquals("Radar",
        ((TextView) row.getChildAt(0).findViewById(R.id.item_title)).getText().toString());
    row.getChildAt(0).performClick();
    // Only the count is checked, not which message was passed.
    assertEquals(1, navigated.size());

    card.findViewById(R.id.expand_button).performClick();
    // The card started expanded, so one tap on the expand button collapses the details to GONE.
    assertEquals(View.GONE, details.getVisibility());
    assertSame(card, presenter.createView(new PresenterContext(), response));
  }
}
