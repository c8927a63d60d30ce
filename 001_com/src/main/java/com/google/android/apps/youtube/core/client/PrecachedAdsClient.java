/*
 * Wraps another AdsClient and forwards each call to it unchanged, except getVastAd, which can drop
 * a pre-roll ad. When the precached-ads level is SIMULATE_AD_LOAD, the expiry of each non-empty,
 * non-forecasting pre-roll ad is saved through AdExpirationStore. That ad is returned only if the
 * previously saved expiry has not yet passed, so the first such ad after an expiry is dropped
 * while its own expiry is recorded for the next request.
 */
package com.google.android.apps.youtube.core.client;

import android.content.SharedPreferences;

import com.google.android.apps.youtube.common.time.Clock2;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.core.player.config.PlayerLibConfig$PrecachedAdsLevel;
import com.google.android.apps.youtube.datalib.innertube.model.PlayerResponse;
import com.google.android.apps.youtube.datalib.legacy.model.VastAd;
import com.google.android.apps.youtube.datalib.legacy.model.VmapAdBreak;
import com.google.android.apps.youtube.datalib.legacy.model.VmapAdBreak$BreakType;

import java.util.List;

public final class PrecachedAdsClient implements AdsClient
{
    private final AdsClient adsClient;
    private final PlayerLibConfig$PrecachedAdsLevel precachedAdsLevel;
    private final AdExpirationStore expirationStore;
    private final Clock2 clock;

    public PrecachedAdsClient(final AdsClient adsClient, final PlayerLibConfig$PrecachedAdsLevel precachedAdsLevel, final SharedPreferences sharedPreferences, final Clock2 clock) {
        this.adsClient = Preconditions.checkNotNull(adsClient);
        this.precachedAdsLevel = Preconditions.checkNotNull(precachedAdsLevel);
        // The store is built here from the preferences, so the saved expiry is read once, at
        // construction.
        this.expirationStore = new AdExpirationStore(Preconditions.checkNotNull(sharedPreferences));
        this.clock = Preconditions.checkNotNull(clock);
    }

    @Override
    public final void setEnabled(final boolean b) {
        this.adsClient.setEnabled(b);
    }

    @Override
    public final void setAdsListener(final AdsListener adsListener) {
        this.adsClient.setAdsListener(adsListener);
    }

    @Override
    public final List requestAdBreaks(final PlayerResponse playerResponse, final String s) throws AdsClient$VmapException {
        return this.adsClient.requestAdBreaks(playerResponse, s);
    }

    @Override
    public final List getAdBreaks(final PlayerResponse playerResponse) throws AdsClient$VmapException {
        return this.adsClient.getAdBreaks(playerResponse);
    }

    @Override
    public final VastAd getVastAd(final VmapAdBreak vmapAdBreak) {
        VastAd vastAd = this.adsClient.getVastAd(vmapAdBreak);
        if (vmapAdBreak.breakType == VmapAdBreak$BreakType.PRE_ROLL && this.precachedAdsLevel == PlayerLibConfig$PrecachedAdsLevel.SIMULATE_AD_LOAD && !vastAd.isEmpty() && !vastAd.isForecastingAd()) {
            // The old value has to be read before setLastAdExpiration overwrites it, because the
            // decision below uses the previous ad's expiry, not this one's.
            final long lastAdExpiration = this.expirationStore.getLastAdExpiration();
            this.expirationStore.setLastAdExpiration(vastAd.getExpirationTimeMillis());
            // With a stored expiry of 5000 and now at 6000 this ad becomes null, though its own
            // expiry was already saved; a never-stored value of 0 also drops the ad.
            if (lastAdExpiration < this.clock.currentTimeMillis()) {
                vastAd = null;
            }
        }
        return vastAd;
    }

    @Override
    public final void processAd(final VastAd vastAd) {
        this.adsClient.processAd(vastAd);
    }
}
