package com.facebook.graphql.model;

import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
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

  /** Whether the viewer sent the friend request this attachment offers (not a JSON field). */
  @JsonIgnore
  private boolean friendRequested;

  public final boolean hasMedia() {
    return media != null;
  }

  public final GraphQLMedia getMedia() {
    return media;
  }

  /** The image of the attachment's media. */
  @JsonIgnore
  public final GraphQLImage getImage() {
    return media == null ? null : media.image;
  }

  public final boolean hasImage() {
    return getImage() != null;
  }

  /** The same as {@link #getImage}, under the name the video attachments call. */
  @JsonIgnore
  public final GraphQLImage getMediaImage() {
    return getImage();
  }

  /** The attachment's first action link. */
  @JsonIgnore
  public final GraphQLStoryActionLink getActionLink() {
    return actionLinks == null || actionLinks.isEmpty() ? null : actionLinks.get(0);
  }

  public final boolean hasActionLink() {
    return getActionLink() != null;
  }

  /** The attachment's first action link of one of the given types, or null. */
  public final GraphQLStoryActionLink getActionLink(GraphQLObjectType$ObjectType[] types) {
    if (actionLinks != null) {
      for (GraphQLStoryActionLink link : actionLinks) {
        for (GraphQLObjectType$ObjectType type : types) {
          if (link.objectType != null && link.objectType.getType() == type) {
            return link;
          }
        }
      }
    }
    return null;
  }

  /** Whether one of the attachment's action links is of the given type. */
  public final boolean hasActionLink(GraphQLObjectType$ObjectType type) {
    if (actionLinks != null) {
      for (GraphQLStoryActionLink link : actionLinks) {
        if (link.objectType != null && link.objectType.getType() == type) {
          return true;
        }
      }
    }
    return false;
  }

  @JsonIgnore
  public final boolean isFriendRequested() {
    return friendRequested;
  }

  public final void setFriendRequested(boolean friendRequested) {
    this.friendRequested = friendRequested;
  }
}
