/*
 * Builds the debug ad listing off the main thread and hands it to the activity on the main thread.
 * doInBackground walks each offline video's ad breaks in the activity's offline state, writing one
 * text line per break and collecting the breaks' ads. onPostExecute then sets the text and the
 * adapter's rows from the two-slot result.
 */
package com.google.android.apps.youtube.app;

import android.os.AsyncTask;

import com.google.android.apps.youtube.core.offline.store.OfflineAdStore;
import com.google.android.apps.youtube.datalib.legacy.model.OfflineMedia;
import com.google.android.apps.youtube.datalib.legacy.model.VastAd;
import com.google.android.apps.youtube.datalib.legacy.model.VmapAdBreak;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the ads kept for offline on the debug screen: break, ad video and plays in its text, each
 * ad (with its expiry) as a row of its list.
 */
final class LoadOfflineAdsTask extends AsyncTask {
  final DebugOfflineAdActivity activity;

  LoadOfflineAdsTask(DebugOfflineAdActivity activity, byte unused) {
    this.activity = activity;
  }

  @Override
  protected Object doInBackground(Object[] params) {
    StringBuilder text = new StringBuilder();
    List ads = new ArrayList();
    // If the offline state is not loaded, nothing is read, so the screen shows "No offline ads"
    // and an empty list.
    if (activity.offlineState.isLoaded()) {
      OfflineAdStore adStore = activity.offlineState.getAdStore();
      for (OfflineMedia media : activity.offlineState.getOfflineMedia()) {
        for (Object item : adStore.getAdBreaks(media.getVideoId())) {
          VmapAdBreak adBreak = (VmapAdBreak) item;
          VastAd ad = adStore.getAd(media.getVideoId(), adBreak.adBreakId);
          // A break with no saved ad still gets a text line but no row. For example, video v1 with
          // break b1, whose ad video a9 has played twice, gives the line "v1 / b1: a9, played 2".
          if (ad != null) {
            ads.add(ad);
          }
          text.append(media.getVideoId()).append(" / ").append(adBreak.adBreakId).append(": ")
              .append(ad == null ? "no ad" : ad.adVideoId + ", played "
                  + activity.offlineState.getAdBreakPlaybackCount(media.getVideoId(),
                      adBreak.adBreakId))
              .append('\n');
        }
      }
    }
    // Slot 0 holds the text and slot 1 the ad list; onPostExecute reads them by these indexes.
    return new Object[] {text.length() == 0 ? "No offline ads" : text.toString(), ads};
  }

  @Override
  protected void onPostExecute(Object result) {
    activity.adsView.setText((String) ((Object[]) result)[0]);
    activity.adapter.setItems((List) ((Object[]) result)[1]);
    activity.adapter.notifyDataSetChanged();
  }
}
