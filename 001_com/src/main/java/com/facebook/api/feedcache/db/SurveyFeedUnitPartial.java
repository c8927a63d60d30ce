/*
 * Extends the feed unit partial with a completed flag that, once true on either side, stays true
 * through merge and apply. applyToSurveyUnit runs the base update, then either sets completed in
 * place on a newer unit or rebuilds the unit. A rebuild uses the partial's visibility, height,
 * fetch time and combined impressions. Only completed is added to the JSON form.
 */
package com.facebook.api.feedcache.db;

import com.facebook.common.util.JSONUtil;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.model.GraphQLSurveyFeedUnit;
import com.facebook.graphql.model.GraphQLSurveyFeedUnit$Builder;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

public class SurveyFeedUnitPartial extends FeedUnitPartial {
    public static final String objectType = GraphQLObjectType$ObjectType.SurveyFeedUnit.toString();

    public SurveyFeedUnitPartial(SurveyFeedUnitPartial$Builder builder) {
        super(builder.type, builder.cacheId, builder.fetchTimeMs, builder.storyVisibility, builder.visibleHeight, builder.impressionsLogged, null);
        setCompleted(builder.completed);
    }

    public SurveyFeedUnitPartial(String str, ObjectMapper objectMapper) throws JsonParseException {
        // Calls get on the base parse result, so the string must be non-null and carry a type and
        // cache id.
        setCompleted(JSONUtil.getBoolean(super.parseFromJson(str, objectMapper).get("completed")));
    }

    public final GraphQLSurveyFeedUnit applyToSurveyUnit(GraphQLSurveyFeedUnit graphQLSurveyFeedUnit) {
        if (graphQLSurveyFeedUnit == null) {
            return null;
        }
        super.applyTo(graphQLSurveyFeedUnit);
        // True only when the unit was already newer than the partial, since otherwise the base
        // step above set the unit's fetch time equal to the partial's.
        if (graphQLSurveyFeedUnit.getFetchTimeMs() > getFetchTimeMs()) {
            boolean completed = isCompleted() || graphQLSurveyFeedUnit.isCompleted();
            graphQLSurveyFeedUnit.setCompleted(completed);
        } else {
            GraphQLSurveyFeedUnit$Builder builder = GraphQLSurveyFeedUnit$Builder.from(graphQLSurveyFeedUnit);
            // Impression bits are ORed, so a unit state of 1 and partial impressions of 2 give 3.
            builder.setImpressionState(graphQLSurveyFeedUnit.getImpressionState() | getImpressionsLogged());
            builder.setStoryVisibility(getStoryVisibility());
            builder.setVisibleHeight(getVisibleHeight());
            boolean completed = isCompleted() || graphQLSurveyFeedUnit.isCompleted();
            builder.setCompleted(completed);
            builder.setFetchTimeMs(getFetchTimeMs());
            // This branch returns a new unit object, while the other branch returns the same
            // object after changing it, so callers must use the return value.
            return builder.build();
        }
        return graphQLSurveyFeedUnit;
    }

    @Override
    public final FeedUnitPartial merge(FeedUnitPartial feedUnitPartial) {
        if (!(feedUnitPartial instanceof SurveyFeedUnitPartial)) {
            return super.merge(feedUnitPartial);
        }
        SurveyFeedUnitPartial$Builder builder = new SurveyFeedUnitPartial$Builder();
        if (feedUnitPartial.getFetchTimeMs() > getFetchTimeMs()) {
            builder.copyFrom((SurveyFeedUnitPartial) feedUnitPartial);
        } else {
            builder.copyFrom(this);
        }
        // Impressions and completed are combined from both partials; all other fields come from
        // the newer one, with ties going to this partial.
        return builder.setImpressionsLogged(getImpressionsLogged() | ((SurveyFeedUnitPartial) feedUnitPartial).getImpressionsLogged()).setCompleted(((SurveyFeedUnitPartial) feedUnitPartial).isCompleted() || isCompleted()).build();
    }

    @Override
    public final String toJsonString(ObjectMapper objectMapper) {
        ObjectNode jsonNode = super.toJsonNode(objectMapper);
        jsonNode.put("completed", isCompleted());
        return jsonNode.toString();
    }

    private void setCompleted(boolean completed) {
        this.values.put("completed", Boolean.valueOf(completed));
    }

    public final boolean isCompleted() {
        return FeedUnitPartial.getBooleanOrDefault(this.values.get("completed"), false);
    }
}
