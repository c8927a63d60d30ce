/*
 * Sets one new expiration time on every stored offline ad of each offline video, then reports the
 * outcome and reloads. The caller passes the target time in milliseconds as the first Long to
 * execute. doInBackground hands the work to setAdExpiry, which rebuilds each ad with the new time
 * and saves it back. onPostExecute shows a toast for success or partial failure and starts a
 * LoadOfflineAdsTask to refresh the list.
 */
package com.google.android.apps.youtube.app;

import android.os.AsyncTask;

import com.google.android.apps.youtube.core.offline.store.OfflineAdStore;
import com.google.android.apps.youtube.core.utils.ToastUtil;
import com.google.android.apps.youtube.datalib.legacy.model.OfflineMedia;
import com.google.android.apps.youtube.datalib.legacy.model.VastAd;
import com.google.android.apps.youtube.datalib.legacy.model.VmapAdBreak;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

final class SetOfflineAdExpiryTask extends AsyncTask {
  final DebugOfflineAdActivity activity;
  /**
   * Written on the background thread when any save fails and read in onPostExecute on the main
   * thread. The volatile modifier makes that write visible across the two threads. The flag is
   * never cleared.
   */
  private volatile boolean saveFailed;

  private SetOfflineAdExpiryTask(DebugOfflineAdActivity activity) {
    this.activity = activity;
  }

  SetOfflineAdExpiryTask(DebugOfflineAdActivity activity, byte unused) {
    this(activity);
  }

  @Override
  protected final Object doInBackground(Object[] params) {
    // This cast requires execute to have been called with Long arguments; any other argument array
    // type fails here.
    return setAdExpiry((Long[]) params);
  }

  @Override
  protected final void onPostExecute(Object result) {
    if (saveFailed) {
      ToastUtil.show(activity, "Some offline ad expiration times could not be changed!", 1);
    } else {
      ToastUtil.show(activity, "All offline ad expiration times have been changed!", 1);
    }
    (new LoadOfflineAdsTask(activity, (byte) 0)).execute(new Void[] {
      null
    });
  }

  /**
   * Always returns null, so the outcome reaches onPostExecute only through saveFailed.
   */
  private Void setAdExpiry(Long expiry[]) {
    if (activity.offlineState.isLoaded()) {
      // Only the first value is read, so execute must receive at least one non-null Long. Any
      // extra values are ignored.
      long expiryTime = expiry[0];
      OfflineAdStore adStore = activity.offlineState.getAdStore();
      for (Iterator mediaIterator = activity.offlineState.getOfflineMedia().iterator(); mediaIterator.hasNext();) {
        OfflineMedia media = (OfflineMedia) mediaIterator.next();
        List breaks = adStore.getAdBreaks(media.getVideoId());
        if (breaks != null) {
          for (Iterator breakIterator = breaks.iterator(); breakIterator.hasNext();) {
            VmapAdBreak vab = (VmapAdBreak) breakIterator.next();
            VastAd ad = adStore.getAd(media.getVideoId(), vab.adBreakId);
            // Ad breaks with no stored ad are skipped. A failed save sets saveFailed but the loop
            // keeps going, so the remaining ads are still updated.
            if (ad != null)
              try {
                adStore.saveAd(
                    media.getVideoId(),
                    vab.adBreakId,
                    ad.buildUpon().setExpirationTimeMillis(expiryTime).build());
              }
              catch (IOException io) {
                saveFailed = true;
              }
          }
        }
      }
    }
    return null;
  }
}
