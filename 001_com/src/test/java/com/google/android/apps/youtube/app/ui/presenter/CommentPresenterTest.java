/*
 * Builds a comment row through the presenter factory, checks what it shows, and clicks its parts
 * to see which listener each one reaches. All four listeners append to one events list, so the
 * final list shows both which listener fired and in what order. The image client does nothing, so
 * no avatar is fetched and only the view tags are checked. Binding a second comment afterwards
 * checks that the presenter returns the same row and updates which of its views are visible.
 */
package com.google.android.apps.youtube.app.ui.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.youtube.app.uilib.PresenterContext;
import com.google.android.apps.youtube.common.async.Callback;
import com.google.android.apps.youtube.core.client.UriPingClient;
import com.google.android.apps.youtube.datalib.distiller.model.TopLevelComment;
import com.google.android.apps.youtube.datalib.innertube.model.Thumbnail;
import com.google.android.youtube.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommentPresenterTest {

  @Test
  public void showsACommentAndRoutesItsTaps() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    UriPingClient images = new UriPingClient() {
      @Override public void pingComplete(Uri uri, Callback callback) {}
      @Override public void pingError(Uri uri, Callback callback) {}
      @Override public void pingImpression(Uri uri, Callback callback) {}
      @Override public void pingProgress(Uri uri, Callback callback) {}
      @Override public void pingStart(Uri uri, Callback callback) {}
    };
    List<Object> events = new ArrayList<>();
    // The listeners are, in order: selection, reply, a Uri listener this test never triggers, and
    // the open listener for a tap on the row itself.
    Presenter presenter = new CommentPresenterFactory(activity, images,
        item -> events.add("selected " + item.getTitle()),
        comment -> events.add("reply " + comment.getTitle()),
        uri -> events.add(uri), item -> events.add("open")).createPresenter();

    Uri avatar = Uri.parse("http://127.0.0.1/avatar.png");
    TopLevelComment comment = new TopLevelComment("Ann", "Nice video",
        Collections.singletonList(new Thumbnail(avatar, 96, 96)),
        TopLevelComment.AclType.PRIVATE, false, true);
    View row = presenter.createView(new PresenterContext(), comment);
    assertEquals("Ann", ((TextView) row.findViewById(R.id.title)).getText().toString());
    assertEquals("Nice video", ((TextView) row.findViewById(R.id.subtitle)).getText().toString());
    assertEquals(View.GONE, row.findViewById(R.id.action).getVisibility());
    assertEquals(View.GONE, row.findViewById(R.id.pending).getVisibility());
    // The avatar Uri is kept as the thumbnail view's tag, so it can be compared without loading
    // the image.
    assertEquals(avatar, row.findViewById(R.id.thumbnail).getTag());

    row.findViewById(R.id.reply).performClick();
    row.findViewById(R.id.thumbnail).performClick();
    row.performClick();
    // Events arrive in click order, so the reply button comes first, then the thumbnail, then the
    // row.
    assertEquals(List.of("reply Ann", "selected Ann", "open"), events);

    // A null thumbnail list is accepted. This comment differs from the first in its ACL type and
    // its fifth argument, and with them the pending marker shows and the reply button hides.
    TopLevelComment pending = new TopLevelComment("Bob", "Soon", null,
        TopLevelComment.AclType.PUBLIC, true, true);
    assertSame(row, presenter.createView(new PresenterContext(), pending));
    assertEquals(View.VISIBLE, row.findViewById(R.id.pending).getVisibility());
    assertEquals(View.GONE, row.findViewById(R.id.reply).getVisibility());
  }
}
