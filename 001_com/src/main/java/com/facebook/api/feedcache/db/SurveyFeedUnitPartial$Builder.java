/*
 * Mutable builder for SurveyFeedUnitPartial. It offers chained setters, copyFrom to start from an
 * existing partial, and build(), which hands the package-private fields to the partial's
 * constructor.
 */
package com.facebook.api.feedcache.db;

import com.facebook.graphql.model.HideableUnit$StoryVisibility;

public class SurveyFeedUnitPartial$Builder {
    String cacheId;
    /**
     * Fixed to the survey object type: no setter exists and copyFrom leaves it alone, so every
     * built partial carries it.
     */
    String type = SurveyFeedUnitPartial.objectType;
    long fetchTimeMs;
    int impressionsLogged;
    HideableUnit$StoryVisibility storyVisibility = HideableUnit$StoryVisibility.VISIBLE;
    int visibleHeight;
    /**
     * Starts false, matching the partial's default for a missing completed key. There is no
     * negative feedback action field; the partial constructor passes null for it.
     */
    boolean completed;

    public final SurveyFeedUnitPartial$Builder setCacheId(String cacheId) {
        this.cacheId = cacheId;
        return this;
    }

    public final SurveyFeedUnitPartial$Builder setFetchTimeMs(long fetchTimeMs) {
        this.fetchTimeMs = fetchTimeMs;
        return this;
    }

    public final SurveyFeedUnitPartial$Builder setImpressionsLogged(int impressionsLogged) {
        this.impressionsLogged = impressionsLogged;
        return this;
    }

    public final SurveyFeedUnitPartial$Builder setStoryVisibility(HideableUnit$StoryVisibility storyVisibility) {
        this.storyVisibility = storyVisibility;
        return this;
    }

    public final SurveyFeedUnitPartial$Builder setVisibleHeight(int visibleHeight) {
        this.visibleHeight = visibleHeight;
        return this;
    }

    public final SurveyFeedUnitPartial$Builder setCompleted(boolean completed) {
        this.completed = completed;
        return this;
    }

    /**
     * Copies every stored field except type; merge uses this to start from whichever partial is
     * newer.
     */
    public final SurveyFeedUnitPartial$Builder copyFrom(SurveyFeedUnitPartial surveyFeedUnitPartial) {
        this.cacheId = surveyFeedUnitPartial.getCacheId();
        this.fetchTimeMs = surveyFeedUnitPartial.getFetchTimeMs();
        this.impressionsLogged = surveyFeedUnitPartial.getImpressionsLogged();
        this.storyVisibility = surveyFeedUnitPartial.getStoryVisibility();
        this.visibleHeight = surveyFeedUnitPartial.getVisibleHeight();
        this.completed = surveyFeedUnitPartial.isCompleted();
        return this;
    }

    public final SurveyFeedUnitPartial build() {
        return new SurveyFeedUnitPartial(this);
    }
}
