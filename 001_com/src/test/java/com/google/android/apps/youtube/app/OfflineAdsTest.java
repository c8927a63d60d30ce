/*
 * Drives the shared app component's offline store and ads client through one scenario and checks
 * the ad or the exclusion reason at each step. Calls to the ads client run on a worker thread
 * through offMain, while the test thread drives the debug screen. idleUntil drains the main looper
 * until that screen or the store catches up. The steps depend on their order: the play recorded
 * mid-test is what the debug screen shows and resets, and its expiry button acts on the ad saved
 * at the start.
 */
package com.google.android.apps.youtube.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.ViewGroup;

import com.google.android.apps.youtube.core.client.AdsClient;
import com.google.android.apps.youtube.datalib.innertube.model.PlayerResponse;
import com.google.android.apps.youtube.datalib.legacy.model.VastAd;
import com.google.android.apps.youtube.datalib.legacy.model.VastAdBuilder;
import com.google.android.apps.youtube.datalib.legacy.model.VmapAdBreak;
import com.google.android.apps.youtube.datalib.model.gdata.Video;
import com.google.android.apps.youtube.datalib.offline.OfflineStore;
import com.google.messages.ResponseEnvelope2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

/**
 * The ads client plays offline ads by the offline rules (frequency cap, expiry) and asks the
 * no-ad stand-in online; the debug ad screen resets the play counts and expires the ads.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = YouTubeApplication.class)
public class OfflineAdsTest {

  /**
   * Runs the call on a new single-thread executor and blocks on get, so the ads client works off
   * the main looper's thread; an exception thrown by the call comes back wrapped in an
   * ExecutionException.
   */
  private static <T> T offMain(Callable<T> call) throws Exception {
    return Executors.newSingleThreadExecutor().submit(call).get();
  }

  /**
   * Polls the condition for up to 3000 rounds, draining the main looper and sleeping 10 ms each
   * round, which is about 30 s of sleep at most; the final assertion fails the test if the
   * condition never held.
   */
  private static void idleUntil(Callable<Boolean> condition) throws Exception {
    for (int i = 0; i < 3000 && !condition.call(); i++) {
      Shadows.shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
    assertTrue(condition.call());
  }

  @Test
  public void offlineAdsFollowTheirRulesAndOnlineThereIsNoAd() throws Exception {
    AppComponent component = VideoServer.component();
    OfflineStore store = (OfflineStore) component.getOfflineStore();
    PlayerResponse answer = new PlayerResponse(
        ResponseEnvelope2.parseFrom(PlaybackTest.PLAYER_ANSWER), 0);
    store.saveVideo(new Video.Builder().id("v1").title("Saved").build(), answer, Long.MAX_VALUE);
    // A frequency cap of 1 lets exactly one counted play through, and the largest long as expiry
    // keeps the ad from expiring until the debug screen changes it.
    VastAd saved = new VastAdBuilder().setAdVideoId("a1").setAssetFrequencyCap(1)
        .setExpirationTimeMillis(Long.MAX_VALUE).build();
    store.saveAd("v1", "b1", saved);
    AdsClient ads = component.getAdsClient();

    // The breaks are asked with the player answer read back from the store, not the answer built
    // above; that in-memory answer yields no breaks at the end of the test.
    List breaks = offMain(() -> ads.requestAdBreaks(store.getPlaybackPair("v1")
        .getPlayerResponse(), "cpn"));
    VmapAdBreak adBreak = (VmapAdBreak) breaks.get(0);
    assertTrue(adBreak.isForOffline);
    // The ad's video is not saved: the ad is not ready.
    assertEquals(VastAd.OfflineAdFormatExclusionReason.REASON_CLIENT_OFFLINE_AD_ASSET_NOT_READY,
        offMain(() -> ads.requestAd(adBreak)).exclusionReasons.get(0));
    // Saved, it may play, but its streams are not kept apart: no ad.
    store.saveVideo(new Video.Builder().id("a1").title("Ad").build(), answer, Long.MAX_VALUE);
    assertNull(offMain(() -> ads.requestAd(adBreak)));

    // Recording one counted play reaches the cap of 1, so the next request comes back unplayable
    // with the frequency-cap reason.
    ads.recordPlayback(store.getAd("v1", "b1").buildUpon().setOfflineShouldCountPlayback(true)
        .build());
    VastAd capped = offMain(() -> ads.requestAd(adBreak));
    assertFalse(capped.isPlayable());
    assertEquals(VastAd.OfflineAdFormatExclusionReason.REASON_CLIENT_OFFLINE_AD_ASSET_FREQUENCY_CAP,
        capped.exclusionReasons.get(0));

    DebugOfflineAdActivity screen =
        Robolectric.buildActivity(DebugOfflineAdActivity.class).setup().get();
    // The debug screen fills its list asynchronously; each row's text carries the video id, the
    // break id, the ad's video id and its play count.
    idleUntil(() -> screen.adsView.getText().toString().contains("v1 / b1: a1, played 1"));
    assertEquals("v1 / b1: a1", ((android.widget.TextView) screen.adapter.getView(0, null, null)
        .findViewById(com.google.android.youtube.R.id.offline_ad)).getText().toString());
    ViewGroup root = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content))
        .getChildAt(0);
    // The first button on the screen's root view resets the play counts, so the ad is below its
    // cap again and the request returns null, as it did before the play was recorded.
    root.getChildAt(0).performClick();
    idleUntil(() -> screen.adsView.getText().toString().contains("played 0"));
    assertNull(offMain(() -> ads.requestAd(adBreak)));

    // The second button lowers the saved ad's expiry below the largest long, and the client then
    // reports the ad as expired.
    root.getChildAt(1).performClick();
    idleUntil(() -> store.getAd("v1", "b1").getExpirationTimeMillis() < Long.MAX_VALUE);
    assertEquals(VastAd.OfflineAdFormatExclusionReason.REASON_CLIENT_OFFLINE_AD_ASSET_EXPIRED,
        offMain(() -> ads.requestAd(adBreak)).exclusionReasons.get(0));

    assertTrue(offMain(() -> ads.requestAdBreaks(answer, "cpn")).isEmpty());
    // A break for a video that has nothing saved in the store gives no ad at all.
    assertNull(offMain(() -> ads.requestAd(new VmapAdBreak("b2", "v2",
        com.google.android.apps.youtube.datalib.legacy.model.VmapAdBreak$BreakType.PRE_ROLL,
        false))));
  }
}
