/*
 * Checks ConsumptionUfiController against a photo held in the injected ConsumptionPhotoCache. A
 * like repeated with the same state is applied once, logged once as a photo_like analytics event,
 * and reported once to the listener. A like result posted on the FlyoutEventBus for the photo's id
 * then updates the cached photo's counts and like state and notifies the listener again. After
 * clearListener, a further event no longer reaches the listener. The photo is put in the cache
 * first, and the bus event names it by the string id "42".
 */
package com.facebook.photos.consumptiongallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.util.Log;

import com.facebook.common.json.FbObjectMapper;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.inject.FbInjector;
import com.facebook.katana.FbandroidApplication;
import com.facebook.ufiservices.event.FlyoutEventBus;
import com.facebook.ufiservices.event.FlyoutEvents;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(application = FbandroidApplication.class)
public class ConsumptionUfiControllerTest {
  @Test
  public void aLikeCountsOnceAndTheFlyoutsResultsReachTheCachedPhoto() throws Exception {
    FbInjector injector = FbInjector.getInjector(RuntimeEnvironment.getApplication());
    ConsumptionPhoto photo = new ConsumptionPhoto(42L, Uri.EMPTY, Uri.EMPTY);
    photo.setLikeCount(4);
    injector.getInstance(ConsumptionPhotoCache.class).putPhoto(photo);
    ConsumptionUfiController controller = injector.getInstance(ConsumptionUfiController.class);
    List<Feedback> heard = new ArrayList<>();
    // heard collects each Feedback the controller reports, so its size counts the notifications.
    controller.setListener(heard::add);

    Feedback feedback = new Feedback(photo);
    controller.updateLikeState(feedback, true);
    // The second like with the same state changes nothing: the count goes from 4 to 5 only once,
    // and the listener hears a single call.
    controller.updateLikeState(feedback, true);
    assertEquals(5, photo.getLikeCount());
    assertTrue(photo.doesViewerLike());
    assertEquals(1, heard.size());
    int likes = 0;
    // Only DEBUG entries on the analytics tag that start with photo_like{ are counted, and each of
    // them must carry object_id=42.
    for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("analytics")) {
      if (item.type == Log.DEBUG && item.msg.startsWith("photo_like{")) {
        likes++;
        assertTrue(item.msg, item.msg.contains("object_id=42"));
      }
    }
    assertEquals(1, likes);

    // The flyout unliked the photo: its result is copied into the cached photo.
    GraphQLFeedback result = FbObjectMapper.getInstance(injector)
        .readValue("{\"does_viewer_like\":false,\"likers\":{\"count\":3},"
            + "\"comments\":{\"count\":2}}", GraphQLFeedback.class);
    // The result's 3 likers, 2 comments and not-liked state replace the cached 5 and liked state,
    // and the listener hears a second call.
    FlyoutEventBus.getInstance(injector).post(new FlyoutEvents.LikeActionResultEvent(result, "42"));
    assertEquals(3, photo.getLikeCount());
    assertEquals(2, photo.getCommentCount());
    assertEquals(false, photo.doesViewerLike());
    assertEquals(2, heard.size());

    controller.clearListener();
    // The same event is posted after clearListener, and heard stays at 2.
    FlyoutEventBus.getInstance(injector).post(new FlyoutEvents.LikeActionResultEvent(result, "42"));
    assertEquals(2, heard.size());
  }
}
