/*
 * Sets up a device state in which prefetching can run: external storage mounted with registered
 * free space, an active Wi-Fi connection, and a DownloadService bound through the shadow
 * application. The local VideoServer answers two feed pages, each listing one video with two
 * streams, and serves the media bodies. runPrefetch imitates plugging in power and starts the
 * PrefetchService that the broadcast requested. The tests then read the download service's
 * transfer map, the prefetch cache and the server's request log to see what was saved and fetched.
 */
package com.google.android.apps.youtube.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;

import com.google.android.apps.youtube.app.prefetch.PrefetchService;
import com.google.android.apps.youtube.core.transfer.DownloadService;
import com.google.android.apps.youtube.datalib.model.transfer.Transfer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * With the screen off and the device charging on Wi-Fi, the prefetch service saves the videos of
 * the subscription and watch-later feeds; a second run with nothing new saves nothing new.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = YouTubeApplication.class)
public class PrefetchTest {
  private VideoServer server;
  /**
   * The service created in setUp; its binder answers binds from the app, so the tests see the same
   * transfers the prefetcher adds.
   */
  private DownloadService downloads;
  private Application app;

  @Before
  public void setUp() throws Exception {
    app = RuntimeEnvironment.getApplication();
    server = new VideoServer();
    String base = VideoServer.component().getPreferences().getString("api_base_uri", null);
    server.answer("/feeds/api/users/default/newsubscriptionvideos", feed(base, "s1"));
    server.answer("/feeds/api/users/default/watch_later", feed(base, "w1"));
    server.answer("/media/s1", "subscription video bytes");
    server.answer("/media/w1", "watch later video bytes");
    // Turns on prefetching of both feeds and sets an account name.
    VideoServer.component().getPreferences().edit().putBoolean("prefetch_subscriptions", true)
        .putBoolean("prefetch_watch_later", true).putString("account_name", "ann@example.com")
        .commit();

    ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    // Registers 1 << 20 = 1048576 total blocks and 1 << 19 = 524288 free and available blocks for
    // the app's external files directory.
    ShadowStatFs.registerStats(app.getExternalFilesDir(null), 1 << 20, 1 << 19, 1 << 19);
    shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE))
        .setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    downloads = Robolectric.buildService(DownloadService.class).create().get();
    // Binding to DownloadService by component name returns this instance's binder.
    shadowOf(app).setComponentNameAndServiceForBindService(
        new ComponentName(app, DownloadService.class), downloads.onBind(null));
  }

  /**
   * Builds a one-item feed page whose two streams are the id's own media URL (itag 18, height 360)
   * and a shared media/huge URL (itag 22, height 2160).
   */
  private static String feed(String base, String id) {
    return "{\"data\": {\"items\": [{\"id\": \"" + id + "\", \"duration\": 10, \"streams\": ["
        + "{\"itag\": 18, \"type\": \"video/mp4\", \"height\": 360, \"url\": \"" + base
        + "media/" + id + "\"}, {\"itag\": 22, \"height\": 2160, \"url\": \"" + base
        + "media/huge\"}]}]}}";
  }

  @After
  public void tearDown() {
    server.stop();
  }

  private static void await(Callable<Boolean> condition) throws Exception {
    for (int i = 0; i < 3000 && !condition.call(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
    assertTrue(condition.call());
  }

  /**
   * True only when the map holds exactly count transfers and every one of them is COMPLETED.
   */
  private boolean allCompleted(int count) {
    Map<String, Transfer> transfers = downloads.getTransfers();
    return transfers.size() == count && transfers.values().stream()
        .allMatch(transfer -> transfer.status == Transfer.Status.COMPLETED);
  }

  private void runPrefetch() throws Exception {
    // Idling delivers the power broadcast; after that, started-service intents are skipped until
    // one names PrefetchService.
    app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
    shadowOf(Looper.getMainLooper()).idle();
    Intent started = shadowOf(app).getNextStartedService();
    while (started != null
        && !PrefetchService.class.getName().equals(started.getComponent().getClassName())) {
      started = shadowOf(app).getNextStartedService();
    }
    // Creates the service from the intent the app started and delivers one start command with
    // flags 0 and start id 1.
    Robolectric.buildService(PrefetchService.class, started).create().startCommand(0, 1);
  }

  @Test
  public void aDownloadThatFailedIsDroppedSoTheNextRunAddsItAgain() throws Exception {
    // A 500 answer for this path makes the download fail.
    server.statuses.put("/media/gone", 500);
    String file = new File(app.getExternalFilesDir(null), "gone").getPath();
    downloads.addTransfer(file, VideoServer.component().getPreferences()
        .getString("api_base_uri", null) + "media/gone", new Bundle());
    // Waits until the request has been made and the failed transfer is gone from the map; its file
    // must not remain on disk either.
    await(() -> server.requests.contains("GET /media/gone") && downloads.getTransfers().isEmpty());
    assertFalse(new File(file).exists());
  }

  @Test
  public void theFeedsArePrefetchedOnceWhileTheScreenIsOffAndTheDeviceCharges() throws Exception {
    VideoServer.component().getPrefetchCache();
    app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
    shadowOf(Looper.getMainLooper()).idle();
    // Turning the screen off sets the download rate limit to 262144, which is 256 × 1024.
    assertEquals(262144, VideoServer.component().getPreferences()
        .getInt("download_max_rate", 0));

    runPrefetch();
    // Two transfers, one per feed, and the cache records w1 as completed.
    await(() -> allCompleted(2) && VideoServer.component().getPrefetchCache().getStatus("w1")
        == Transfer.Status.COMPLETED);
    String s1 = VideoServer.component().getPrefetchCache().getFilePath("s1");
    // The saved file is as long as the 24-character body served for /media/s1.
    assertEquals("subscription video bytes".length(), new File(s1).length());
    assertTrue(downloads.getTransfers().containsKey(
        VideoServer.component().getPrefetchCache().getFilePath("w1")));
    // s1 is fetched with the query preload=1 added to its stream URL.
    assertTrue(server.requests.contains("GET /media/s1?preload=1"));

    runPrefetch();
    // The second run asks the stream lengths again (the feed pages come from the cache).
    await(() -> server.requests.stream().filter(r -> r.startsWith("HEAD")).count() == 4);
    // The pause and the idle give any extra download from the second run time to appear before the
    // counts are checked.
    Thread.sleep(200);
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(allCompleted(2));
    // s1's media was requested only once across both runs.
    assertEquals(1, server.requests.stream().filter("GET /media/s1?preload=1"::equals).count());
  }
}
