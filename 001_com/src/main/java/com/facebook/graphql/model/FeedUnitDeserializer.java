/*
 * Picks the model class for a feed unit from the name under its __type__ object and binds the JSON
 * to that class. The whole unit is first read into a tree so its type can be inspected before
 * binding. The same tree is then converted with the parser's codec. A name outside the fixed table
 * yields null rather than an error.
 */
package com.facebook.graphql.model;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Map;

/**
 * Reads a feed unit as the model its __type__{name} names. A type no model is written for is
 * skipped (read as null), so a feed with unknown kinds of units still reads.
 */
public class FeedUnitDeserializer extends JsonDeserializer<FeedUnit> {
  /**
   * Keys must match the server's type names exactly, case included; for example, a unit named
   * "Story" becomes a GraphQLStory. A new kind of unit is read only once a row is added here.
   */
  private static final Map<String, Class<? extends FeedUnit>> MODELS =
      ImmutableMap.<String, Class<? extends FeedUnit>>builder()
          .put("Story", GraphQLStory.class)
          .put("PremiumVideosFeedUnit", GraphQLPremiumVideosFeedUnit.class)
          .put("SurveyFeedUnit", GraphQLSurveyFeedUnit.class)
          .put("MobileZeroUpsellFeedUnit", MobileZeroUpsellFeedUnit.class)
          .put("PYMLWithLargeImageFeedUnit", PYMLWithLargeImageFeedUnit.class)
          .put("PagesYouMayLikeFeedUnit", PagesYouMayLikeFeedUnit.class)
          .put("PeopleYouMayKnowFeedUnit", PeopleYouMayKnowFeedUnit.class)
          .put("PlaceStarSurveyFeedUnit", PlaceStarSurveyFeedUnit.class)
          .put("RecommendedApplicationsFeedUnit", RecommendedApplicationsFeedUnit.class)
          .put("TrendingGamesSummaryFeedUnit", TrendingGamesSummaryFeedUnit.class)
          .put("DigitalGoodsFeedUnit", GraphQLDigitalGoodsFeedUnit.class)
          .put("HoldoutAdFeedUnit", GraphQLHoldoutAdFeedUnit.class)
          .put("FriendsNearbyFeedUnit", GraphQLFriendsNearbyFeedUnit.class)
          .build();

  @Override
  public FeedUnit deserialize(JsonParser parser, DeserializationContext context)
      throws IOException {
    JsonNode node = parser.getCodec().readTree(parser);
    // path() never throws on a missing field, so a unit with no __type__ or no name finds no model
    // and is read as null.
    Class<? extends FeedUnit> model = MODELS.get(node.path("__type__").path("name").asText());
    if (model == null) {
      return null;
    }
    return parser.getCodec().treeToValue(node, model);
  }

}
