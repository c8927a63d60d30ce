/*
 * Mutable builder for FeedUnitPartial. Setters return the builder for chaining, and copyFrom loads
 * every field from an existing partial. build() hands the builder to the FeedUnitPartial
 * constructor, which reads these protected fields directly.
 */
package com.facebook.api.feedcache.db;

import com.facebook.graphql.model.GraphQLNegativeFeedbackAction;
import com.facebook.graphql.model.HideableUnit$StoryVisibility;

public class FeedUnitPartial$Builder {
    protected String type;
    protected String cacheId;
    protected long fetchTimeMs;
    protected int impressionsLogged;
    /**
     * Defaults to VISIBLE; the other fields start at zero or null unless set.
     */
    protected HideableUnit$StoryVisibility storyVisibility = HideableUnit$StoryVisibility.VISIBLE;
    protected int visibleHeight;
    /**
     * Has no setter, so only copyFrom fills it; otherwise a built partial carries null here.
     */
    protected GraphQLNegativeFeedbackAction lastNegativeFeedbackAction;

    public final FeedUnitPartial$Builder setType(String type) {
        this.type = type;
        return this;
    }

    public final FeedUnitPartial$Builder setCacheId(String cacheId) {
        this.cacheId = cacheId;
        return this;
    }

    public final FeedUnitPartial$Builder setFetchTimeMs(long fetchTimeMs) {
        this.fetchTimeMs = fetchTimeMs;
        return this;
    }

    public final FeedUnitPartial$Builder setImpressionsLogged(int impressionsLogged) {
        this.impressionsLogged = impressionsLogged;
        return this;
    }

    public final FeedUnitPartial$Builder setStoryVisibility(HideableUnit$StoryVisibility storyVisibility) {
        this.storyVisibility = storyVisibility;
        return this;
    }

    public final FeedUnitPartial$Builder setVisibleHeight(int visibleHeight) {
        this.visibleHeight = visibleHeight;
        return this;
    }

    /**
     * Copies all seven fields, including type and the negative feedback action, which is how merge
     * carries the winning partial's state into a new one.
     */
    public final FeedUnitPartial$Builder copyFrom(FeedUnitPartial feedUnitPartial) {
        this.type = feedUnitPartial.getType();
        this.cacheId = feedUnitPartial.getCacheId();
        this.fetchTimeMs = feedUnitPartial.getFetchTimeMs();
        this.impressionsLogged = feedUnitPartial.getImpressionsLogged();
        this.storyVisibility = feedUnitPartial.getStoryVisibility();
        this.visibleHeight = feedUnitPartial.getVisibleHeight();
        this.lastNegativeFeedbackAction = feedUnitPartial.getLastNegativeFeedbackAction();
        return this;
    }

    /**
     * Each call creates a new partial from the current field values, so one builder can be reused
     * after further setter calls.
     */
    public FeedUnitPartial build() {
        return new FeedUnitPartial(this);
    }
}
