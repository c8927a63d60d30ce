/*
 * Requests a video's comments through the component's distiller client against the local
 * VideoServer and checks how the answer is parsed. A repeat request returns an equal result
 * without another server hit. When no answer is registered for the path, the callback receives a
 * VolleyError.
 */
package com.google.android.apps.youtube.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.volley.VolleyError;
import com.google.android.apps.youtube.datalib.callback.WatchNextCallback;
import com.google.android.apps.youtube.datalib.distiller.model.TopLevelComment;
import com.google.android.apps.youtube.datalib.distiller.model.VideoComments;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicReference;

/** The comments client reads a video's comments from the server once, then from its cache. */
@RunWith(RobolectricTestRunner.class)
@Config(application = YouTubeApplication.class)
public class CommentsTest {
  private VideoServer server;

  @Before
  public void setUp() throws Exception {
    server = new VideoServer();
  }

  @After
  public void tearDown() {
    server.stop();
  }

  /**
   * Both callbacks store into one reference. The loop idles the main looper up to 3000 times with
   * a 10 ms sleep and returns null if neither callback has fired by then.
   */
  private Object comments(String videoId) throws Exception {
    final AtomicReference<Object> result = new AtomicReference<Object>();
    VideoServer.component().getDistillerClient().requestComments(videoId, new WatchNextCallback() {
      @Override
      public void onResponse(Object response) {
        result.set(response);
      }

      @Override
      public void onErrorResponse(VolleyError error) {
        result.set(error);
      }
    });
    for (int i = 0; i < 3000 && result.get() == null; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
    return result.get();
  }

  @Test
  public void aVideosCommentsAreReadOnceAndThenKept() throws Exception {
    server.answer("/distiller/comments", "{\"comments\": [{\"author\": \"Ann\", \"text\": \"Nice\","
        + " \"acl\": \"public\", \"canReply\": true}, {\"author\": \"Bo\", \"text\": \"Hm\","
        + " \"acl\": \"private\", \"pending\": true, \"canReply\": false}]}");
    VideoComments first = (VideoComments) comments("v1");
    assertEquals("v1", first.getVideoId());
    assertEquals(2, first.getComments().size());
    // Each comment's author becomes its title and its text becomes its subtitle; "private" maps to
    // AclType.PRIVATE and "pending": true to isPending.
    TopLevelComment second = first.getComments().get(1);
    assertEquals("Bo", second.getTitle());
    assertEquals("Hm", second.getSubtitle());
    assertEquals(TopLevelComment.AclType.PRIVATE, second.getAclType());
    assertTrue(second.isPending());

    assertEquals(first, comments("v1"));
    assertEquals(1, server.requests.size());
    // The request carries the video id followed by the configured key.
    assertEquals("GET /distiller/comments?videoId=v1&key=YOUR_API_KEY", server.requests.get(0));
  }

  @Test
  public void aServerErrorReachesTheCallbackAsAnError() throws Exception {
    // Nothing is registered for the comments path in this test, so the request fails and the error
    // object is what the helper returns.
    assertTrue(comments("v2") instanceof VolleyError);
  }
}
