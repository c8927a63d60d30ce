/*
 * Declares how GraphQL texts and nodes become styled, clickable text. The methods returning
 * Spannable or CharSequence give the caller text to show. The void linkify methods return nothing,
 * so their work can only appear through the story, unit or item they are passed, or through other
 * state.
 */
package com.facebook.linkify;

import android.text.Spannable;
import android.view.View;

import com.facebook.graphql.model.CreativePagesYouMayLikeFeedUnit;
import com.facebook.graphql.model.GraphQLCatchallNode;
import com.facebook.graphql.model.GraphQLGroupsYouShouldJoinFeedUnitItem;
import com.facebook.graphql.model.GraphQLLifeEventUnit;
import com.facebook.graphql.model.GraphQLPremiumVideosFeedUnit;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLSurveyFeedUnit;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.model.GroupsYouShouldJoinFeedUnit;
import com.facebook.graphql.model.PYMLWithLargeImageFeedUnit;
import com.facebook.graphql.model.PagesYouMayLikeFeedUnit;
import com.fasterxml.jackson.databind.JsonNode;

import javax.annotation.Nullable;

/**
 * Builds the clickable texts of feed units: each entity of a text links to its page.
 */
public interface ILinkifyUtil {
  /**
   * The text is required, while navOxygenLoggingNode may be null.
   */
  Spannable toSpannable(GraphQLTextWithEntities textWithEntities, @Nullable JsonNode navOxygenLoggingNode);

  Spannable toSpannableWithFlags(GraphQLTextWithEntities textWithEntities, int linkColorResource,
      boolean underlineLink);

  CharSequence toCharSequence(GraphQLTextWithEntities textWithEntities);

  /**
   * Takes any number of nodes as varargs; a call with none passes a zero-length array, not null.
   */
  Spannable formatWithNodes(String formattingText, @Nullable JsonNode navOxygenLoggingNode,
      int linkColorResource, boolean underlineLink, GraphQLCatchallNode... nodes);

  Spannable buildNodeSpannableWithFlag(GraphQLCatchallNode node,
      @Nullable JsonNode navOxygenLoggingNode, int linkColorResource);

  Spannable buildNodeSpannableDefault(GraphQLCatchallNode node);

  /**
   * Unlike toSpannableWithFlags, both the text and the logging node may be null here.
   */
  Spannable toSpannableWithRanges(@Nullable GraphQLTextWithEntities textWithEntities,
      int linkColorResource, @Nullable JsonNode navOxygenLoggingNode);

  /**
   * Either omit argument may be null.
   */
  void linkifyStoryWithNames(GraphQLStory story, @Nullable String omitActorId,
      @Nullable String omitActorUrl);

  void linkifyCreativePymlUnit(CreativePagesYouMayLikeFeedUnit feedUnit);

  void linkifyPymlLargeImageUnit(PYMLWithLargeImageFeedUnit pymlWithLargeImageUnit);

  void linkifyPagesYouMayLikeUnit(PagesYouMayLikeFeedUnit feedUnit);

  /**
   * Takes the same unit type as linkifyPremiumVideoUnit below; the two names differ only by the
   * plural.
   */
  void linkifyPremiumVideosUnit(GraphQLPremiumVideosFeedUnit premiumVideosUnit);

  void linkifyGroupsUnit(GroupsYouShouldJoinFeedUnit groupsUnit);

  void linkifySurveyUnit(GraphQLSurveyFeedUnit surveyUnit);

  void linkifyLifeEventUnit(GraphQLLifeEventUnit lifeEventUnit);

  /**
   * The only linkify method whose argument is marked nullable.
   */
  void linkifyStory(@Nullable GraphQLStory story);

  /**
   * Returns new text rather than changing its input; the caller supplies the click handler for the
   * continue-reading link.
   */
  Spannable linkifyContinueReading(CharSequence sequence, View.OnClickListener expandOnClickListener);

  void linkifyPremiumVideoUnit(GraphQLPremiumVideosFeedUnit premiumVideoUnit);

  void linkifyGroupsUnitItem(GraphQLGroupsYouShouldJoinFeedUnitItem groupItem);

  Spannable buildStoryInfoSpannable(GraphQLStory graphQLStory);
}
