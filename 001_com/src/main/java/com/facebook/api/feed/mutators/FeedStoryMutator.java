package com.facebook.api.feed.mutators;

import com.facebook.graphql.model.DiscoveryFeedUnit;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLFeedback$Builder;
import com.facebook.graphql.model.GraphQLPlace;
import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.graphql.model.GraphQLProfile;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStory$Builder;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLSubstoriesConnection;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.model.PageReviewSurveyFeedUnit;
import com.facebook.inject.InjectorLike;
import com.facebook.story.UpdateTimelineAppCollectionParams;
import com.google.common.collect.ImmutableList;

import javax.inject.Inject;

/**
 * Makes changed copies of stories and feed units (they are immutable; the caches put the copy in
 * place of the old one).
 */
public class FeedStoryMutator {
  /** A story changed by a mutation. */
  public static class Result {
    private final GraphQLStory story;

    Result(GraphQLStory story) {
      this.story = story;
    }

    public final GraphQLStory getStory() {
      return story;
    }
  }

  @Inject
  public FeedStoryMutator() {
  }

  public static FeedStoryMutator getInstance(InjectorLike injector) {
    return new FeedStoryMutator();
  }

  /**
   * A builder of the story with the given text as its title ({@code asTitle}) or as its message.
   */
  public final GraphQLStory$Builder applyText(
      GraphQLStory story, GraphQLTextWithEntities text, boolean asTitle) {
    GraphQLStory$Builder builder = GraphQLStory$Builder.from(story);
    return asTitle ? builder.setTitle(text) : builder.setMessage(text);
  }

  /** The story with the viewer's like of it set as given. */
  public final GraphQLStory setFlag(GraphQLStory story, boolean value) {
    if (story.getFeedback() == null) {
      return story;
    }
    return GraphQLStory$Builder.from(story)
        .setFeedback(GraphQLFeedback$Builder.from(story.getFeedback()).setViewerFlag(value).build())
        .build();
  }

  /** A fresh copy of the story, so that holders of the old one see a change. */
  public final GraphQLStory rebuild(GraphQLStory story) {
    return GraphQLStory$Builder.from(story).build();
  }

  /** The story with the viewer's like of the page its action link names turned over. */
  public final Result togglePageFlag(GraphQLStory story, GraphQLStoryActionLink actionLink) {
    ImmutableList.Builder<GraphQLStoryActionLink> links = ImmutableList.builder();
    for (GraphQLStoryActionLink link : story.actionLinks) {
      links.add(link != actionLink ? link : new GraphQLStoryActionLink(
          link, new GraphQLProfile(link.page, !link.page.getFlag())));
    }
    return new Result(GraphQLStory$Builder.from(story).setActionLinks(links.build()).build());
  }

  /** The story with the named boolean field (its JSON name) set as given. */
  public final GraphQLStory setStoryFlag(GraphQLStory story, String fieldName, boolean value) {
    if ("can_viewer_delete".equals(fieldName)) {
      return GraphQLStory$Builder.from(story).setCanViewerDelete(value).build();
    }
    if ("can_viewer_edit".equals(fieldName)) {
      return GraphQLStory$Builder.from(story).setCanViewerEdit(value).build();
    }
    return story;
  }

  /** The story with its place saved to (ADD) or taken out of (REMOVE) the viewer's collection. */
  public final GraphQLStory updateTimelineAppCollection(
      GraphQLStory story,
      String appSectionId,
      String appCollectionId,
      UpdateTimelineAppCollectionParams.Action action) {
    GraphQLPlace place = story.explicitPlace;
    if (place == null || place.savedCollection == null
        || !appCollectionId.equals(place.savedCollection.id)) {
      return story;
    }
    return withExplicitPlaceSaved(story, action == UpdateTimelineAppCollectionParams.Action.ADD);
  }

  /** The story with its place saved or not saved by the viewer. */
  public final GraphQLStory withExplicitPlaceSaved(GraphQLStory story, boolean saved) {
    return GraphQLStory$Builder.from(story)
        .setExplicitPlace(new GraphQLPlace(story.explicitPlace, saved)).build();
  }

  /** The story with the unit shown with it (none for null). */
  public final GraphQLStory attachFeedUnit(GraphQLStory story, FeedUnit feedUnit) {
    return GraphQLStory$Builder.from(story).setAttachedFeedUnit(feedUnit).build();
  }

  /**
   * The parent of {@code newStory} with {@code oldStory} replaced by it, wherever the parent holds
   * it (as its attached story, a substory or a child story).
   */
  public final GraphQLStory updateParentStory(GraphQLStory newStory, GraphQLStory oldStory) {
    GraphQLStory parent = newStory.parentStory;
    GraphQLStory$Builder builder = GraphQLStory$Builder.from(parent);
    if (parent.attachedStory == oldStory) {
      builder.setAttachedStory(newStory);
    }
    if (parent.getSubstories() != null && parent.getSubstories().nodes != null) {
      builder.setSubstories(
          new GraphQLSubstoriesConnection(replace(parent.getSubstories().nodes, oldStory, newStory)));
    }
    if (parent.getChildStories() != null) {
      builder.setChildStories(replace(parent.getChildStories(), oldStory, newStory));
    }
    GraphQLStory updated = builder.build();
    updated.setParentStory(parent.parentStory);
    return updated;
  }

  private static ImmutableList<GraphQLStory> replace(
      ImmutableList<GraphQLStory> stories, GraphQLStory oldStory, GraphQLStory newStory) {
    ImmutableList.Builder<GraphQLStory> replaced = ImmutableList.builder();
    for (GraphQLStory story : stories) {
      replaced.add(story == oldStory ? newStory : story);
    }
    return replaced.build();
  }

  /** The discovery unit with the given place saved or not saved by the viewer. */
  public static DiscoveryFeedUnit withPlaceSaved(
      DiscoveryFeedUnit unit, String placeId, boolean saved) {
    return unit.withPlaceSaved(placeId, saved);
  }

  public final DiscoveryFeedUnit setDiscoveryFlag(
      DiscoveryFeedUnit unit, String fieldName, boolean value) {
    return unit.withFlag(fieldName, value);
  }

  public final PageReviewSurveyFeedUnit setReviewStars(PageReviewSurveyFeedUnit unit, int stars) {
    return unit.createBuilder().setReviewStars(stars).build();
  }

  public final PageReviewSurveyFeedUnit updateSurveyPrivacy(
      PageReviewSurveyFeedUnit unit,
      String storyId,
      int position,
      String description,
      GraphQLPrivacyOption privacyOption,
      long versionId) {
    return unit.createBuilder()
        .setItemPrivacy(storyId, position, description, privacyOption, versionId).build();
  }
}
