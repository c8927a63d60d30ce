/*
 * Collects the field values for a PagesYouMayLikeFeedUnit through chained setters, each returning
 * this same builder, and the unit's private builder constructor then copies every field across by
 * direct access.
 */
package com.facebook.graphql.model;

import java.util.List;

public class PagesYouMayLikeFeedUnit$Builder {
    String cacheId;
    String debugInfo;
    int flags;
    /**
     * Stays 0 if never set, and the unit's builder constructor copies it over its own starting
     * value of -1.
     */
    long fetchTimeMs;
    List<GraphQLPagesYouMayLikeFeedUnitItem> items;
    int rank;
    /**
     * Flags, rank and navigationToken have no setter here, so they keep 0, 0 and null unless
     * assigned directly from this package.
     */
    String navigationToken;
    GraphQLTextWithEntities title;
    String tracking;
    HideableUnit$StoryVisibility storyVisibility = HideableUnit$StoryVisibility.VISIBLE;

    public final PagesYouMayLikeFeedUnit$Builder setTitle(GraphQLTextWithEntities graphQLTextWithEntities) {
        this.title = graphQLTextWithEntities;
        return this;
    }

    public final PagesYouMayLikeFeedUnit$Builder setItems(List<GraphQLPagesYouMayLikeFeedUnitItem> list) {
        // The list is stored by reference, and the unit built from this builder keeps that same
        // list.
        this.items = list;
        return this;
    }

    public final PagesYouMayLikeFeedUnit$Builder setCacheId(String cacheId) {
        this.cacheId = cacheId;
        return this;
    }

    public final PagesYouMayLikeFeedUnit$Builder setDebugInfo(String debugInfo) {
        this.debugInfo = debugInfo;
        return this;
    }

    public final PagesYouMayLikeFeedUnit$Builder setFetchTimeMs(long fetchTimeMs) {
        this.fetchTimeMs = fetchTimeMs;
        return this;
    }

    public final PagesYouMayLikeFeedUnit$Builder setTracking(String tracking) {
        this.tracking = tracking;
        return this;
    }
}
