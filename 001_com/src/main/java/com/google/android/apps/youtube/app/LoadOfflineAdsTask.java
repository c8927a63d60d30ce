package com.google.android.apps.youtube.app;

import android.os.AsyncTask;

import com.google.android.apps.youtube.core.offline.store.OfflineAdStore;
import com.google.android.apps.youtube.datalib.legacy.model.OfflineMedia;
import com.google.android.apps.youtube.datalib.legacy.model.VastAd;
import com.google.android.apps.youtube.datalib.legacy.model.VmapAdBreak;

/** Lists the ads kept for offline on the debug screen: break, ad video, plays, expiry. */
final class LoadOfflineAdsTask extends AsyncTask {
  final DebugOfflineAdActivity activity;

  LoadOfflineAdsTask(DebugOfflineAdActivity activity, byte unused) {
    this.activity = activity;
  }

  @Override
  protected Object doInBackground(Object[] params) {
    StringBuilder text = new StringBuilder();
    if (activity.offlineState.isLoaded()) {
      OfflineAdStore adStore = activity.offlineState.getAdStore();
      for (OfflineMedia media : activity.offlineState.getOfflineMedia()) {
        for (Object item : adStore.getAdBreaks(media.getVideoId())) {
          VmapAdBreak adBreak = (VmapAdBreak) item;
          VastAd ad = adStore.getAd(media.getVideoId(), adBreak.adBreakId);
          text.append(media.getVideoId()).append(" / ").append(adBreak.adBreakId).append(": ")
              .append(ad == null ? "no ad" : ad.adVideoId + ", played "
                  + activity.offlineState.getAdBreakPlaybackCount(media.getVideoId(),
                      adBreak.adBreakId) + ", expires " + ad.getExpirationTimeMillis())
              .append('\n');
        }
      }
    }
    return text.length() == 0 ? "No offline ads" : text.toString();
  }

  @Override
  protected void onPostExecute(Object result) {
    activity.adsView.setText((String) result);
  }
}
