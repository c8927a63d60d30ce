/*
 * Collects the field values for a PeopleYouMayKnowFeedUnit through chained setters, each returning
 * this builder, and the unit's private builder constructor then reads every field.
 */
package com.facebook.graphql.model;

import java.util.List;

public class PeopleYouMayKnowFeedUnit$Builder {
    String cacheId;
    String debugInfo;
    /**
     * There is no setter here, so this stays false unless assigned directly from this package.
     */
    boolean expanded;
    /**
     * Stays 0 if never set, replacing the unit's starting value of -1.
     */
    long fetchTimeMs;
    List<GraphQLPeopleYouMayKnowFeedUnitItem> suggestions;
    String tracking;
    boolean consumed;

    public final PeopleYouMayKnowFeedUnit$Builder setFetchTimeMs(long fetchTimeMs) {
        this.fetchTimeMs = fetchTimeMs;
        return this;
    }

    public final PeopleYouMayKnowFeedUnit$Builder setCacheId(String cacheId) {
        this.cacheId = cacheId;
        return this;
    }

    public final PeopleYouMayKnowFeedUnit$Builder setDebugInfo(String debugInfo) {
        this.debugInfo = debugInfo;
        return this;
    }

    public final PeopleYouMayKnowFeedUnit$Builder setSuggestions(List<GraphQLPeopleYouMayKnowFeedUnitItem> list) {
        // The list is stored by reference, and the built unit keeps that same list.
        this.suggestions = list;
        return this;
    }

    public final PeopleYouMayKnowFeedUnit$Builder setTracking(String tracking) {
        this.tracking = tracking;
        return this;
    }

    public final PeopleYouMayKnowFeedUnit$Builder setConsumed(boolean consumed) {
        this.consumed = consumed;
        return this;
    }
}
