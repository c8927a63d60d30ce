/*
 * Holds per-story feed state (type, cache id, fetch time, visibility, visible height, logged
 * impressions and last negative feedback action) so it can be stored as JSON and reapplied to feed
 * units. All state lives in one string-keyed map whose keys equal the JSON field names, and
 * subclasses add their own keys to the same map. A partial is filled from a builder, from
 * positional values or by parsing JSON, with toJsonNode and parseFromJson forming the storage
 * round trip. merge picks the newer of two partials, and applyTo copies a partial onto a feed unit
 * that is not newer than it.
 */
package com.facebook.api.feedcache.db;

import com.facebook.common.util.JSONUtil;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLNegativeFeedbackAction;
import com.facebook.graphql.model.HideableUnit;
import com.facebook.graphql.model.HideableUnit$StoryVisibility;
import com.facebook.graphql.model.NegativeFeedbackActionsUnit;
import com.facebook.graphql.model.Sponsorable;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.common.base.Strings;
import com.google.common.collect.Maps;

import java.util.HashMap;

public class FeedUnitPartial {
    /**
     * Getters of primitive values unbox what they find, so reading fetch time, impressions or
     * visible height throws NullPointerException until those keys have been put.
     */
    protected final HashMap<String, Object> values = Maps.newHashMap();

    /**
     * Leaves the map empty; subclass JSON constructors start here and then fill it through
     * parseFromJson.
     */
    protected FeedUnitPartial() {
    }

    public FeedUnitPartial(FeedUnitPartial$Builder builder) {
        setType(builder.type);
        setCacheId(builder.cacheId);
        setFetchTimeMs(builder.fetchTimeMs);
        setStoryVisibility(builder.storyVisibility);
        setVisibleHeight(builder.visibleHeight);
        setImpressionsLogged(builder.impressionsLogged);
        setLastNegativeFeedbackAction(builder.lastNegativeFeedbackAction);
    }

    /**
     * If the string is null or lacks a type or cache id, parseFromJson returns early and the map
     * stays empty.
     */
    public FeedUnitPartial(String str, ObjectMapper objectMapper) throws JsonParseException {
        parseFromJson(str, objectMapper);
    }

    public FeedUnitPartial(String type, String cacheId, long fetchTimeMs, HideableUnit$StoryVisibility storyVisibility, int visibleHeight, int impressionsLogged, GraphQLNegativeFeedbackAction lastNegativeFeedbackAction) {
        setType(type);
        setCacheId(cacheId);
        setFetchTimeMs(fetchTimeMs);
        setStoryVisibility(storyVisibility);
        setVisibleHeight(visibleHeight);
        setImpressionsLogged(impressionsLogged);
        setLastNegativeFeedbackAction(lastNegativeFeedbackAction);
    }

    public final FeedUnit applyTo(FeedUnit feedUnit) {
        if (feedUnit == null) {
            return null;
        }
        // Applies only when the unit is not newer than the partial, and equal times count: a unit
        // fetched at 1000 takes a partial stamped 1000, but a unit fetched at 1200 comes back
        // unchanged.
        if (feedUnit.getFetchTimeMs() <= getFetchTimeMs()) {
            // Sponsor state is touched only when some impressions were logged; a partial holding 0
            // leaves it as is.
            if ((feedUnit instanceof Sponsorable) && getImpressionsLogged() != 0) {
                ((Sponsorable) feedUnit).updateSponsorState(getImpressionsLogged());
            }
            if (feedUnit instanceof HideableUnit) {
                ((HideableUnit) feedUnit).updateVisibility(getFetchTimeMs(), getStoryVisibility(), getVisibleHeight());
            }
            if (feedUnit instanceof NegativeFeedbackActionsUnit) {
                ((NegativeFeedbackActionsUnit) feedUnit).setNegativeFeedbackAction(getLastNegativeFeedbackAction());
            }
            // After this the unit's time equals the partial's, so applying the same partial again
            // still passes the check. Subclass apply methods that compare times afterwards also
            // see them as equal.
            feedUnit.setFetchTimeMs(getFetchTimeMs());
        }
        return feedUnit;
    }

    // Keeps the fields of the newer partial and combines the impression flags of both.
    public FeedUnitPartial merge(FeedUnitPartial feedUnitPartial) {
        if (feedUnitPartial == null) {
            return this;
        }
        // Apart from a null argument, which returns this unchanged, the result is a plain
        // FeedUnitPartial, so keys added by subclasses are not carried over.
        FeedUnitPartial$Builder builder = new FeedUnitPartial$Builder();
        // Strictly greater, so on equal fetch times this partial's fields win.
        if (feedUnitPartial.getFetchTimeMs() > getFetchTimeMs()) {
            builder.copyFrom(feedUnitPartial);
        } else {
            builder.copyFrom(this);
        }
        // Impressions are combined bitwise, so values 1 and 2 give 3, and a bit set in either
        // partial survives.
        return builder.setImpressionsLogged(getImpressionsLogged() | feedUnitPartial.getImpressionsLogged()).build();
    }

    public String toJsonString(ObjectMapper jsonSerializer) {
        return toJsonNode(jsonSerializer).toString();
    }

    public final ObjectNode toJsonNode(ObjectMapper jsonSerializer) {
        ObjectNode objectNode = new ObjectNode(JsonNodeFactory.instance);
        // Keys match those read by parseFromJson. story_visibility is written with toString and
        // read back with valueOf, so the two must keep agreeing.
        objectNode.put("type", getType());
        objectNode.put("cache_id", getCacheId());
        objectNode.put("fetch_time_ms", getFetchTimeMs());
        objectNode.put("story_visibility", getStoryVisibility().toString());
        objectNode.put("visible_height", getVisibleHeight());
        objectNode.put("impressions_logged", getImpressionsLogged());
        // The action is stored as a JSON string nested inside the object rather than as a child
        // node, and the key is left out when the action is null.
        if (getLastNegativeFeedbackAction() != null) {
            objectNode.put("last_negative_feedback_action", jsonSerializer.valueToTree(getLastNegativeFeedbackAction()).toString());
        }
        return objectNode;
    }

    /**
     * Returns the parsed root so subclass JSON constructors can read their extra keys from it. It
     * returns null and sets nothing when the string is null or when type or cache_id is null or
     * empty; subclass constructors call get on the result, so they need input that passes these
     * checks.
     */
    public final JsonNode parseFromJson(String str, ObjectMapper objectMapper) throws JsonParseException {
        if (str == null) {
            return null;
        }
        JsonNode jsonNode;
        JsonNode root = new FastJsonNodeParser(objectMapper.getFactory()).parse(str);
        String type = JSONUtil.getString(root.get("type"));
        String cacheId = JSONUtil.getString(root.get("cache_id"));
        if (Strings.isNullOrEmpty(type) || Strings.isNullOrEmpty(cacheId)) {
            jsonNode = null;
        } else {
            setType(type);
            setCacheId(cacheId);
            setFetchTimeMs(JSONUtil.getLong(root.get("fetch_time_ms")));
            String storyVisibilityName = JSONUtil.getStringOrDefault(root.get("story_visibility"), "");
            HideableUnit$StoryVisibility storyVisibility;
            // An absent or empty visibility defaults to VISIBLE; any other name must match a
            // constant exactly or valueOf throws.
            if (storyVisibilityName.equals("")) {
                storyVisibility = HideableUnit$StoryVisibility.VISIBLE;
            } else {
                storyVisibility = HideableUnit$StoryVisibility.valueOf(storyVisibilityName);
            }
            setStoryVisibility(storyVisibility);
            setVisibleHeight(JSONUtil.getInt(root.get("visible_height")));
            setImpressionsLogged(JSONUtil.getInt(root.get("impressions_logged")));
            String actionJson = JSONUtil.getString(root.get("last_negative_feedback_action"));
            GraphQLNegativeFeedbackAction action;
            // The nested string is parsed a second time and converted into
            // GraphQLNegativeFeedbackAction with the given mapper.
            if (actionJson != null) {
                action = objectMapper.convertValue(new FastJsonNodeParser(objectMapper.getFactory()).parse(actionJson), GraphQLNegativeFeedbackAction.class);
            } else {
                action = null;
            }
            setLastNegativeFeedbackAction(action);
            jsonNode = root;
        }
        return jsonNode;
    }

    private void setCacheId(String cacheId) {
        this.values.put("cache_id", cacheId);
    }

    public final String getCacheId() {
        return (String) this.values.get("cache_id");
    }

    private void setFetchTimeMs(long fetchTimeMs) {
        this.values.put("fetch_time_ms", Long.valueOf(fetchTimeMs));
    }

    public final long getFetchTimeMs() {
        return ((Long) this.values.get("fetch_time_ms")).longValue();
    }

    private void setType(String type) {
        this.values.put("type", type);
    }

    public final String getType() {
        return (String) this.values.get("type");
    }

    private void setImpressionsLogged(int impressionsLogged) {
        this.values.put("impressions_logged", Integer.valueOf(impressionsLogged));
    }

    public final int getImpressionsLogged() {
        return ((Integer) this.values.get("impressions_logged")).intValue();
    }

    private void setStoryVisibility(HideableUnit$StoryVisibility storyVisibility) {
        this.values.put("story_visibility", storyVisibility);
    }

    public final HideableUnit$StoryVisibility getStoryVisibility() {
        return (HideableUnit$StoryVisibility) this.values.get("story_visibility");
    }

    private void setVisibleHeight(int visibleHeight) {
        this.values.put("visible_height", Integer.valueOf(visibleHeight));
    }

    public final int getVisibleHeight() {
        return ((Integer) this.values.get("visible_height")).intValue();
    }

    private void setLastNegativeFeedbackAction(GraphQLNegativeFeedbackAction graphQLNegativeFeedbackAction) {
        this.values.put("last_negative_feedback_action", graphQLNegativeFeedbackAction);
    }

    public final GraphQLNegativeFeedbackAction getLastNegativeFeedbackAction() {
        return (GraphQLNegativeFeedbackAction) this.values.get("last_negative_feedback_action");
    }

    /**
     * Returns the default when the key is absent, which lets subclasses choose what a missing flag
     * means; a non-Boolean value would fail the cast.
     */
    public static boolean getBooleanOrDefault(Object obj, boolean defaultValue) {
        return obj != null ? ((Boolean) obj).booleanValue() : defaultValue;
    }
}
