/*
 * Extends the feed unit partial with two video flags, first view and mute, stored in the shared
 * map. merge keeps the newer partial but lets a false first view from either side win.
 * applyToPremiumVideosUnit runs the base update, then rebuilds the GraphQL unit with the partial's
 * values. Only video_first_view is added to the JSON form.
 */
package com.facebook.api.feedcache.db;

import com.facebook.common.util.JSONUtil;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.model.GraphQLPremiumVideosFeedUnit;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

public class PremiumVideosFeedUnitPartial extends FeedUnitPartial {
    public static final String objectType = GraphQLObjectType$ObjectType.PremiumVideosFeedUnit.toString();

    public PremiumVideosFeedUnitPartial(PremiumVideosFeedUnitPartial$Builder builder) {
        super(builder.type, builder.cacheId, builder.fetchTimeMs, builder.storyVisibility, builder.visibleHeight, builder.impressionsLogged, builder.lastNegativeFeedbackAction);
        setVideoFirstView(builder.videoFirstView);
        setVideoMute(builder.videoMute);
    }

    /**
     * Runs the base parse and reads video_first_view from the returned root. video_mute is not
     * read, so isVideoMute returns its default of true for a partial built this way.
     */
    public PremiumVideosFeedUnitPartial(String str, ObjectMapper objectMapper) throws JsonParseException {
        setVideoFirstView(JSONUtil.getBoolean(super.parseFromJson(str, objectMapper).get("video_first_view")));
    }

    public final GraphQLPremiumVideosFeedUnit applyToPremiumVideosUnit(GraphQLPremiumVideosFeedUnit graphQLPremiumVideosFeedUnit) {
        if (graphQLPremiumVideosFeedUnit == null) {
            return null;
        }
        // The base step runs first and, when the unit is not newer, sets the unit's fetch time to
        // the partial's. The check below is therefore true only for a unit that was already newer.
        super.applyTo(graphQLPremiumVideosFeedUnit);
        if (graphQLPremiumVideosFeedUnit.getFetchTimeMs() > getFetchTimeMs()) {
            // Rebuilds only when the AND changes the value, which happens just for a unit at true
            // with a partial at false.
            if ((graphQLPremiumVideosFeedUnit.getVideoFirstView() && isVideoFirstView()) != graphQLPremiumVideosFeedUnit.getVideoFirstView()) {
                GraphQLPremiumVideosFeedUnit.Builder builder = GraphQLPremiumVideosFeedUnit.Builder.from(graphQLPremiumVideosFeedUnit);
                builder.setVideoFirstView((graphQLPremiumVideosFeedUnit.getVideoFirstView() && isVideoFirstView()) ? true : false);
                // A new unit object replaces the argument, so callers must use the returned unit.
                graphQLPremiumVideosFeedUnit = builder.build();
            }
        } else {
            GraphQLPremiumVideosFeedUnit.Builder builder = GraphQLPremiumVideosFeedUnit.Builder.from(graphQLPremiumVideosFeedUnit);
            builder.setStoryVisibility(getStoryVisibility());
            builder.setVisibleHeight(getVisibleHeight());
            builder.setFetchTimeMs(getFetchTimeMs());
            builder.setVideoFirstView(graphQLPremiumVideosFeedUnit.getVideoFirstView() && isVideoFirstView());
            // Mute is ORed, so true on either side stays true; first view is ANDed, so false on
            // either side stays false.
            builder.setVideoMute(graphQLPremiumVideosFeedUnit.getVideoMute() || isVideoMute());
            graphQLPremiumVideosFeedUnit = builder.build();
        }
        return graphQLPremiumVideosFeedUnit;
    }

    @Override
    public final FeedUnitPartial merge(FeedUnitPartial feedUnitPartial) {
        if (!(feedUnitPartial instanceof PremiumVideosFeedUnitPartial)) {
            return super.merge(feedUnitPartial);
        }
        PremiumVideosFeedUnitPartial$Builder builder = new PremiumVideosFeedUnitPartial$Builder();
        PremiumVideosFeedUnitPartial premiumVideosFeedUnitPartial = (PremiumVideosFeedUnitPartial) feedUnitPartial;
        if (feedUnitPartial.getFetchTimeMs() > getFetchTimeMs()) {
            builder.copyFrom(premiumVideosFeedUnitPartial);
        } else {
            builder.copyFrom(this);
        }
        // For a premium video partial the newer-wins and tie rules match the base merge, but first
        // view is ANDed across both while mute comes only from the chosen partial.
        builder.setVideoFirstView(isVideoFirstView() && premiumVideosFeedUnitPartial.isVideoFirstView());
        return builder.setImpressionsLogged(getImpressionsLogged() | premiumVideosFeedUnitPartial.getImpressionsLogged()).build();
    }

    @Override
    public final String toJsonString(ObjectMapper objectMapper) {
        ObjectNode jsonNode = super.toJsonNode(objectMapper);
        jsonNode.put("video_first_view", isVideoFirstView());
        return jsonNode.toString();
    }

    private void setVideoFirstView(boolean videoFirstView) {
        this.values.put("video_first_view", Boolean.valueOf(videoFirstView));
    }

    public final boolean isVideoFirstView() {
        return FeedUnitPartial.getBooleanOrDefault(this.values.get("video_first_view"), true);
    }

    private void setVideoMute(boolean videoMute) {
        this.values.put("video_mute", Boolean.valueOf(videoMute));
    }

    public final boolean isVideoMute() {
        return FeedUnitPartial.getBooleanOrDefault(this.values.get("video_mute"), true);
    }
}
