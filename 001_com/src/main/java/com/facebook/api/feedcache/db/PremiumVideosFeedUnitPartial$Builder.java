/*
 * Mutable builder for PremiumVideosFeedUnitPartial. It has chained setters, a copyFrom that loads
 * a partial's state, and build(), which passes the builder's package-private fields to the
 * partial's constructor.
 */
package com.facebook.api.feedcache.db;

import com.facebook.graphql.model.GraphQLNegativeFeedbackAction;
import com.facebook.graphql.model.HideableUnit$StoryVisibility;

public class PremiumVideosFeedUnitPartial$Builder {
    String cacheId;
    /**
     * Fixed to the premium videos object type: there is no setter and copyFrom does not copy it,
     * so every built partial carries this type.
     */
    String type = PremiumVideosFeedUnitPartial.objectType;
    long fetchTimeMs;
    int impressionsLogged;
    HideableUnit$StoryVisibility storyVisibility = HideableUnit$StoryVisibility.VISIBLE;
    int visibleHeight;
    /**
     * Both flags start false here, while the partial's getters default to true for a missing key.
     * The partial constructor always stores both flags, so built partials never reach that
     * default.
     */
    boolean videoFirstView;
    boolean videoMute;
    /**
     * Has no setter; only copyFrom fills it, otherwise it stays null.
     */
    GraphQLNegativeFeedbackAction lastNegativeFeedbackAction;

    public final PremiumVideosFeedUnitPartial$Builder setCacheId(String cacheId) {
        this.cacheId = cacheId;
        return this;
    }

    public final PremiumVideosFeedUnitPartial$Builder setFetchTimeMs(long fetchTimeMs) {
        this.fetchTimeMs = fetchTimeMs;
        return this;
    }

    public final PremiumVideosFeedUnitPartial$Builder setImpressionsLogged(int impressionsLogged) {
        this.impressionsLogged = impressionsLogged;
        return this;
    }

    public final PremiumVideosFeedUnitPartial$Builder setStoryVisibility(HideableUnit$StoryVisibility storyVisibility) {
        this.storyVisibility = storyVisibility;
        return this;
    }

    public final PremiumVideosFeedUnitPartial$Builder setVisibleHeight(int visibleHeight) {
        this.visibleHeight = visibleHeight;
        return this;
    }

    public final PremiumVideosFeedUnitPartial$Builder setVideoFirstView(boolean videoFirstView) {
        this.videoFirstView = videoFirstView;
        return this;
    }

    public final PremiumVideosFeedUnitPartial$Builder setVideoMute(boolean videoMute) {
        this.videoMute = videoMute;
        return this;
    }

    /**
     * Copies every stored field except type, which keeps its fixed default; merge uses this to
     * start from the newer partial.
     */
    public final PremiumVideosFeedUnitPartial$Builder copyFrom(PremiumVideosFeedUnitPartial premiumVideosFeedUnitPartial) {
        this.cacheId = premiumVideosFeedUnitPartial.getCacheId();
        this.fetchTimeMs = premiumVideosFeedUnitPartial.getFetchTimeMs();
        this.impressionsLogged = premiumVideosFeedUnitPartial.getImpressionsLogged();
        this.storyVisibility = premiumVideosFeedUnitPartial.getStoryVisibility();
        this.visibleHeight = premiumVideosFeedUnitPartial.getVisibleHeight();
        this.videoFirstView = premiumVideosFeedUnitPartial.isVideoFirstView();
        this.videoMute = premiumVideosFeedUnitPartial.isVideoMute();
        this.lastNegativeFeedbackAction = premiumVideosFeedUnitPartial.getLastNegativeFeedbackAction();
        return this;
    }

    public final PremiumVideosFeedUnitPartial build() {
        return new PremiumVideosFeedUnitPartial(this);
    }
}
