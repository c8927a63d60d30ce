/*
 * Resets offline ad playback counters for a debug screen. In the background it zeroes the count of
 * every stored ad break for each offline video, and the count of each distinct ad video found in
 * the ad store's offline items. On the main thread it then shows a toast and starts a
 * LoadOfflineAdsTask to reload the list. Nothing is reset unless the activity's offline state
 * reports that it is loaded.
 */
package com.google.android.apps.youtube.app;

import android.os.AsyncTask;

import com.google.android.apps.youtube.core.offline.store.OfflineAdStore;
import com.google.android.apps.youtube.core.offline.store.OfflineItem;
import com.google.android.apps.youtube.core.utils.ToastUtil;
import com.google.android.apps.youtube.datalib.legacy.model.OfflineMedia;
import com.google.android.apps.youtube.datalib.legacy.model.VmapAdBreak;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

final class ResetOfflineAdCountsTask extends AsyncTask {
  final DebugOfflineAdActivity activity;

  private ResetOfflineAdCountsTask(DebugOfflineAdActivity activity) {
    this.activity = activity;
  }

  /**
   * The byte argument is ignored; it only picks this package-visible overload over the private
   * constructor.
   */
  ResetOfflineAdCountsTask(DebugOfflineAdActivity activity, byte unused) {
    this(activity);
  }

  @Override
  protected final Object doInBackground(Object[] params) {
    // When the state is not loaded, the method still returns normally, so the success toast and
    // the reload run even though no count changed.
    if (activity.offlineState.isLoaded()) {
      OfflineAdStore adStore = activity.offlineState.getAdStore();

      // Clear per-video counts
      for (OfflineMedia media : (Collection<OfflineMedia>) activity.offlineState.getOfflineMedia()) {
        // Videos with no stored ad breaks return null here and are skipped.
        List breaks = adStore.getAdBreaks(media.getVideoId());
        if (breaks != null) {
          for (Iterator breakIterator = breaks.iterator(); breakIterator.hasNext();) {
            VmapAdBreak vab = (VmapAdBreak) breakIterator.next();
            adStore.resetAdBreakPlaybackCount(media.getVideoId(), vab.adBreakId);
          }
        }
      }

      // Clear per-asset counts
      Set requested = new HashSet();
      for (OfflineItem offlineItem : (List<OfflineItem>) adStore.getOfflineItems()) {
        // The requested set makes sure each ad video id is reset only once. For example, three
        // items that all point at ad video A produce a single reset call. Items with no ad video
        // are skipped.
        if (offlineItem.adVideo != null && !requested.contains(offlineItem.adVideo.videoId)) {
          adStore.resetAssetPlaybackCount(offlineItem.adVideo.videoId);
          requested.add(offlineItem.adVideo.videoId);
        }
      }
    }
    return null;
  }

  @Override
  protected final void onPostExecute(Object result) {
    // Reloading after the reset lets the screen show the zeroed counts. The byte 0 only selects
    // the package-visible constructor.
    ToastUtil.show(activity, "All offline ad playback counts have been reset to 0!", 1);
    (new LoadOfflineAdsTask(activity, (byte) 0)).execute(new Void[] {
      null
    });
  }

}
