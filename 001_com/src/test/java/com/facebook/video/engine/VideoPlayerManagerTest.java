/*
 * Drives a VideoPlayerManager built by hand from injector singletons under Robolectric.
 * ShadowMediaPlayer stands in for the media sources and ShadowLog captures the analytics lines.
 * The first test checks that no player starts before the manager's activity listener sees
 * onResume, that a second player cannot start while another plays, that a pause frees the slot and
 * logs its reason, and that the host's onPause stops the playing one. The second test checks that
 * a source that fails to open logs a playback error carrying its id and never logs a start. Every
 * play or pause is followed by idling the main looper before the assertions, so work posted there
 * has run.
 */
package com.facebook.video.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.util.Log;
import android.view.TextureView;

import com.facebook.common.executors.DefaultAndroidThreadUtil;
import com.facebook.inject.FbInjector;
import com.facebook.katana.FbandroidApplication;
import com.facebook.video.analytics.VideoAnalytics.EventTriggerType;
import com.facebook.video.analytics.VideoLoggingUtils;
import com.facebook.video.contracts.VideoPlayerDefaultLimitsProvider;
import com.facebook.video.subtitles.SubtitleAdapterFactory;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
@Config(application = FbandroidApplication.class)
public class VideoPlayerManagerTest {

  @Test
  public void oneInlinePlayerPlaysAtATimeAndPausesWhenScrolledAwayOrTheHostPauses() {
    Context context = RuntimeEnvironment.getApplication();
    VideoPlayerManager manager = manager(context);
    String first = "http://127.0.0.1:1/first.mp4";
    String second = "http://127.0.0.1:1/second.mp4";
    // Each URL gets a 10000 ms clip with no preparation delay, so a play can start as soon as the
    // looper is idled.
    for (String url : new String[] {first, second}) {
      ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, Uri.parse(url)),
          new ShadowMediaPlayer.MediaInfo(10000, 0));
    }
    VideoPlayer a = player(manager, context, "a", first);
    VideoPlayer b = player(manager, context, "b", second);

    // Before the host Activity resumes no player starts.
    a.play(EventTriggerType.BY_USER);
    ShadowLooper.idleMainLooper();
    assertFalse(a.isPlaying());

    manager.getActivityListener().onResume(null);
    a.play(EventTriggerType.BY_USER);
    ShadowLooper.idleMainLooper();
    assertTrue(a.isPlaying());
    // Exactly one start is logged; the play refused before onResume logged none.
    assertEquals(1, events("video_start").size());
    // A second player waits while the first plays.
    b.play(EventTriggerType.BY_AUTOPLAY);
    ShadowLooper.idleMainLooper();
    assertFalse(b.isPlaying());

    // Scrolled away: the feed pauses it, and the pause is reported with its reason.
    a.pause(EventTriggerType.BY_NEWSFEED_OCCLUSION);
    ShadowLooper.idleMainLooper();
    assertFalse(a.isPlaying());
    // get(0) is the first pause logged, the one caused by this occlusion.
    assertTrue(events("video_pause").get(0).contains("reason=newsfeed_occlusion"));
    b.play(EventTriggerType.BY_AUTOPLAY);
    ShadowLooper.idleMainLooper();
    // Only after the first player has paused can the second start.
    assertTrue(b.isPlaying());

    // The host pauses: the active player is released.
    manager.getActivityListener().onPause(null);
    ShadowLooper.idleMainLooper();
    assertFalse(b.isPlaying());
  }

  @Test
  public void aSourceThatCannotBeOpenedIsReportedAndThePlayerStaysStopped() {
    Context context = RuntimeEnvironment.getApplication();
    VideoPlayerManager manager = manager(context);
    String url = "http://127.0.0.1:1/broken.mp4";
    // Opening this source throws the registered IOException, which the manager has to turn into an
    // error event.
    ShadowMediaPlayer.addException(DataSource.toDataSource(context, Uri.parse(url)),
        new java.io.IOException("no such file"));
    VideoPlayer player = player(manager, context, "x", url);
    manager.getActivityListener().onResume(null);
    player.play(EventTriggerType.BY_USER);
    ShadowLooper.idleMainLooper();
    assertFalse(player.isPlaying());
    assertTrue(events("video_playback_error").get(0).contains("video_id=x"));
    assertTrue(events("video_start").isEmpty());
  }

  private static VideoPlayerManager manager(Context context) {
    FbInjector injector = FbInjector.getInjector(context);
    // Views come from TextureView::new; subtitles, threading and logging come from the injector,
    // and audio comes from the context's system service.
    return new VideoPlayerManager(
        new VideoPlayerFactory(TextureView::new),
        SubtitleAdapterFactory.getInstance(injector),
        DefaultAndroidThreadUtil.getInstance(injector),
        VideoPlayerDefaultLimitsProvider.createDefault(),
        (AudioManager) context.getSystemService(Context.AUDIO_SERVICE),
        VideoLoggingUtils.getInstance(injector));
  }

  private static VideoPlayer player(VideoPlayerManager manager, Context context, String id,
      String url) {
    // The listener is a dynamic proxy whose handler returns null for every call, so all of its
    // callbacks do nothing.
    VideoPlayer player = manager.createPlayer(context, null, 0,
        (VideoPlayerListener) Proxy.newProxyInstance(VideoPlayerListener.class.getClassLoader(),
            new Class<?>[] {VideoPlayerListener.class}, (proxy, method, args) -> null), null,
        VideoLoggingUtils.getInstance(FbInjector.getInjector(context)), true);
    player.setSource(id, url, 0, null, VideoPlayer$SourceType.FROM_STREAM, false);
    return player;
  }

  /**
   * Keeps, in logged order, the DEBUG lines under the "analytics" tag whose text starts with the
   * event name and "{", for example "video_pause{...reason=newsfeed_occlusion...}".
   */
  private static List<String> events(String name) {
    List<String> found = new ArrayList<>();
    for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("analytics")) {
      if (item.type == Log.DEBUG && item.msg.startsWith(name + "{")) {
        found.add(item.msg);
      }
    }
    return found;
  }
}
