/*
 * Builder for the digital goods feed unit that adds client-side feed state to the generated
 * builder's fields. The copy constructor seeds it from an existing unit, and the unit's builder
 * constructor reads these package-private fields back.
 */
package com.facebook.graphql.model;

public class GraphQLDigitalGoodsFeedUnit$Builder extends GeneratedGraphQLDigitalGoodsFeedUnit$Builder {
    /**
     * Sponsored bits, one per item index, copied from the unit's getImpressionState.
     */
    int actionBits = 0;
    long fetchTimeMs = -1;
    int itemIndex = 0;
    GraphQLNegativeFeedbackAction negativeFeedbackAction;
    int rank = 0;
    HideableUnit$StoryVisibility visibility = HideableUnit$StoryVisibility.VISIBLE;

    public GraphQLDigitalGoodsFeedUnit$Builder() {
    }

    /**
     * Copies fetch time, sponsored bits, negative feedback action, cache id, items and tracking.
     * Visibility, rank and item index are not copied and stay at VISIBLE, 0 and 0.
     */
    public GraphQLDigitalGoodsFeedUnit$Builder(GraphQLDigitalGoodsFeedUnit graphQLDigitalGoodsFeedUnit) {
        this.fetchTimeMs = graphQLDigitalGoodsFeedUnit.getFetchTimeMs();
        this.actionBits = graphQLDigitalGoodsFeedUnit.getImpressionState();
        this.negativeFeedbackAction = graphQLDigitalGoodsFeedUnit.getNegativeFeedbackAction();
        setCacheId(graphQLDigitalGoodsFeedUnit.getCacheId());
        setDigitalGoodsItems(graphQLDigitalGoodsFeedUnit.digitalGoodsItems);
        setTracking(graphQLDigitalGoodsFeedUnit.tracking);
    }
}
