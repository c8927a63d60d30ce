/*
 * Checks that a thumbnail renderer built for a given size loads the playlist's image of that size
 * into the row's thumbnail view. The nested client sits between the renderer and the network: each
 * impression ping records its uri and at once answers with one fixed bitmap. The test can then
 * read both which uri was asked for and which drawable was shown. The same row and client are
 * reused for the LARGE and then the SMALL renderer, so their requests are recorded in that order.
 */
package com.google.android.apps.youtube.app.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.apps.youtube.common.async.Callback;
import com.google.android.apps.youtube.core.client.UriPingClient;
import com.google.android.apps.youtube.datalib.legacy.model.Playlist;
import com.google.android.youtube.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ThumbnailAdapterFactoryTest {

  /** Answers every image request with one bitmap and records the requested uris. */
  static final class ImageClient implements UriPingClient {
    final List<Uri> requested = new ArrayList<>();
    final Bitmap bitmap = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);

    /**
     * Calls back synchronously on the caller's thread, so the callback has run before the
     * renderer's ping call returns.
     */
    @Override
    public void pingImpression(Uri uri, Callback callback) {
      requested.add(uri);
      callback.onResponse(uri, bitmap);
    }

    /**
     * The other ping kinds do nothing; the checks below read only impression pings.
     */
    @Override
    public void pingComplete(Uri uri, Callback callback) {}

    @Override
    public void pingError(Uri uri, Callback callback) {}

    @Override
    public void pingProgress(Uri uri, Callback callback) {}

    @Override
    public void pingStart(Uri uri, Callback callback) {}
  }

  @Test
  public void rowShowsThePlaylistThumbnailOfItsSize() {
    Context context = RuntimeEnvironment.getApplication();
    Playlist playlist = new Playlist("PL1", "Songs", "someone", Uri.parse("content:1"),
        Uri.parse("http://img/mq.jpg"), Uri.parse("http://img/sd.jpg"),
        Uri.parse("http://img/hq.jpg"), 3);
    ImageClient client = new ImageClient();
    FrameLayout row = new FrameLayout(context);
    ImageView thumbnail = new ImageView(context);
    // Gives the row a child carrying the thumbnail id, for the renderer to fill with the image.
    thumbnail.setId(R.id.thumbnail);
    row.addView(thumbnail);

    // LARGE must pick the playlist's hq image uri. bindView must return the row the renderer was
    // created for.
    EventItemRenderer large = ThumbnailAdapterFactory.create(
        context, client, ThumbnailRendererFactory.ThumbnailSize.LARGE).createRenderer(row, null);
    assertSame(row, large.bindView(0, playlist));
    // Runs any work posted to the main looper before the shown drawable is checked.
    ShadowLooper.idleMainLooper();
    assertEquals(Uri.parse("http://img/hq.jpg"), client.requested.get(0));
    assertSame(client.bitmap, ((BitmapDrawable) thumbnail.getDrawable()).getBitmap());

    // A second renderer, SMALL, binds the same row; its request is the second one recorded and
    // must be the mq uri.
    ThumbnailAdapterFactory.create(context, client, ThumbnailRendererFactory.ThumbnailSize.SMALL)
        .createRenderer(row, null).bindView(0, playlist);
    assertEquals(Uri.parse("http://img/mq.jpg"), client.requested.get(1));
    assertNotNull(thumbnail.getDrawable());
  }
}
