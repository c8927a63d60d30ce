package com.facebook.graphql.model;

import com.fasterxml.jackson.annotation.JsonBackReference;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;

/**
 * What a story carries: a link, a photo, a video, a shared story
 * (StoryAttachment {title,url,media{image},action_links,target}).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GraphQLStoryAttachment {
  @JsonProperty("title")
  public final String title;

  @JsonProperty("url")
  public final String urlString;

  @JsonProperty("media")
  public final GraphQLMedia media;

  @JsonProperty("action_links")
  public final ImmutableList<GraphQLStoryActionLink> actionLinks;

  @JsonProperty("target")
  public final GraphQLEntity target;

  /** The story this attachment belongs to, set when the story is read. */
  @JsonBackReference
  private GraphQLStory story;

  public GraphQLStoryAttachment() {
    this.title = null;
    this.urlString = null;
    this.media = null;
    this.actionLinks = null;
    this.target = null;
  }

  @JsonIgnore
  public final GraphQLStory getStory() {
    return story;
  }

  final void setStory(GraphQLStory story) {
    this.story = story;
  }

  public final boolean hasMedia() {
    return media != null;
  }

  public final GraphQLMedia getMedia() {
    return media;
  }
}
