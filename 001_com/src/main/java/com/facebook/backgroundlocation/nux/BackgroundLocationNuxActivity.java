package com.facebook.backgroundlocation.nux;

import android.content.Intent;
import android.net.Uri;

import com.facebook.R;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.inject.FbInjector;
import com.facebook.nux.BaseNuxFlowActivity;
import com.facebook.nux.NuxFlow;
import com.facebook.nux.NuxScreen;

public class BackgroundLocationNuxActivity extends BaseNuxFlowActivity {
    /**
     * Extra key made from this class's canonical name followed by ".nux_step".
     */
    public static final String NUX_STEP_EXTRA = BackgroundLocationNuxActivity.class.getCanonicalName() + ".nux_step";
    private BackgroundLocationNuxDataFetcher dataFetcher;
    private BackgroundLocationNuxIntroScreenController introScreenController;
    private BackgroundLocationNuxTimelineScreenController timelineScreenController;
    private BackgroundLocationNuxNotificationsScreenController notificationsScreenController;
    private BackgroundLocationNuxPrivacyScreenController privacyScreenController;

    @Override
    protected final void inject(FbInjector fbInjector) {
        // The fetcher is resolved before the controllers; its requests are started at the end of
        // inject.
        this.dataFetcher = fbInjector.getInstance(BackgroundLocationNuxDataFetcher.class);
        this.introScreenController = (BackgroundLocationNuxIntroScreenController) BackgroundLocationNuxIntroScreenController.getInstance(fbInjector);
        this.timelineScreenController = (BackgroundLocationNuxTimelineScreenController) BackgroundLocationNuxTimelineScreenController.getInstance(fbInjector);
        this.notificationsScreenController = (BackgroundLocationNuxNotificationsScreenController) BackgroundLocationNuxNotificationsScreenController.getInstance(fbInjector);
        this.privacyScreenController = (BackgroundLocationNuxPrivacyScreenController) BackgroundLocationNuxPrivacyScreenController.getInstance(fbInjector);
        // Starts all four requests at once; each fetcher method keeps its first future, so later
        // calls on the same fetcher reuse it instead of issuing a new request.
        this.dataFetcher.fetchAll();
    }

    @Override
    protected final NuxFlow createNuxFlow() {
        // Array order is screen order: the intro has no previous button, the middle two use
        // generic previous and next labels, and the privacy screen repurposes previous and next as
        // decline and accept.
        return new NuxFlow("background_location", AnalyticsTag.MODULE_BACKGROUND_LOCATION.toString(), new NuxScreen[]{NuxScreen.forResources(getApplicationContext().getResources()).newBuilder().setInnerLayout(R.layout.background_location_nux_intro_inner).setName("intro").setTitle(R.string.backgroundlocation_nux_intro_title).setSubtitle(R.string.backgroundlocation_nux_intro_subtitle).setNextButtonText(R.string.generic_next).setController(this.introScreenController).build(), NuxScreen.forResources(getApplicationContext().getResources()).newBuilder().setInnerLayout(R.layout.background_location_nux_timeline_inner).setName("timeline").setTitle(R.string.backgroundlocation_nux_timeline_title).setSubtitle(R.string.backgroundlocation_nux_timeline_subtitle).setPreviousButtonText(R.string.generic_previous).setNextButtonText(R.string.generic_next).setController(this.timelineScreenController).build(), NuxScreen.forResources(getApplicationContext().getResources()).newBuilder().setInnerLayout(R.layout.background_location_nux_notifications_inner).setName("notifications").setTitle(R.string.backgroundlocation_nux_notifications_title).setSubtitle(R.string.backgroundlocation_nux_notifications_subtitle).setPreviousButtonText(R.string.generic_previous).setNextButtonText(R.string.generic_next).setController(this.notificationsScreenController).build(), NuxScreen.forResources(getApplicationContext().getResources()).newBuilder().setInnerLayout(R.layout.background_location_nux_privacy_inner).setName("privacy").setTitle(R.string.backgroundlocation_nux_privacy_title).setSubtitle(R.string.backgroundlocation_nux_privacy_subtitle).setPreviousButtonText(R.string.backgroundlocation_nux_privacy_decline).setNextButtonText(R.string.backgroundlocation_nux_privacy_accept).setController(this.privacyScreenController).build()});
    }

    @Override
    protected final void onNuxComplete() {
        // Only acceptance sets a result here; on decline no result is set by this method.
        if (this.privacyScreenController.isAccepted()) {
            Intent intent = new Intent();
            intent.setData(Uri.parse("fb://friendsnearby"));
            setResult(1, intent);
        }
        // setResult is called first so the result is already in place when the base class's
        // completion handling runs.
        super.onNuxComplete();
    }
}
